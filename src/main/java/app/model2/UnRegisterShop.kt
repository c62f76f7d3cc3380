/*
 * Wraps a single request count as a value type.
 */
package app.model2

data class UnRegisterShop(
    val requestCount: Long
)
