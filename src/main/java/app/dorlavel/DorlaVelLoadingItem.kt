/*
 * A placeholder item identified only by its index, which alone drives its equality and hashCode.
 */
package app.dorlavel

data class DorlaVelLoadingItem(
    val index: Int
)
