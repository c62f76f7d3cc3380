/*
 * Defines list-view counterparts of the map shop events, with the same Pair shape and the same
 * shared ["shop_list"] keys for all four entries.
 */
package app.analytics2

object NearbyShopClickEvents {
    val shopListCall: Pair<String, List<String>> =
        "내주변_목록_미입점매장_전화하기_선택" to listOf("shop_list")
    val shopListEntryRequest: Pair<String, List<String>> =
        "내주변_목록_미입점매장_입점요청_선택" to listOf("shop_list")
    val shopListEntryRequestClose: Pair<String, List<String>> =
        "내주변_목록_미입점매장_입점요청_닫기_선택" to listOf("shop_list")
    val shopListEntryRequestEntry: Pair<String, List<String>> =
        "내주변_목록_미입점매장_입점요청_입점요청_선택" to listOf("shop_list")
}
