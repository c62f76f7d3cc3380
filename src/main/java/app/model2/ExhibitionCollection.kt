/*
 * Immutable id-and-name value; data-class equality compares both fields together.
 */
package app.model2

data class ExhibitionCollection(

    val id: Long,
    val name: String


)
