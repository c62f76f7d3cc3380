/*
 * Pairs a name with a treatment date, both held as strings.
 */
package app.model2

data class BrazeProperty(
    val name:String,
    val treatmentDate:String,
)
