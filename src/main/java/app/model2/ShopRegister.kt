/*
 * Pairs a shop's id and name with a request count, all required.
 */
package app.model2

data class ShopRegister(val shopId: Long, val shopName: String, val requestCount: Long)
