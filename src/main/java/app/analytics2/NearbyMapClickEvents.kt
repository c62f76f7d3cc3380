/*
 * Defines map-view click events for nearby shops as Pairs of a Korean name and a key list; all
 * five share ["shop_list"], so only the name string distinguishes one event from another.
 */
package app.analytics2

object NearbyMapClickEvents {
    val mapShopList: Pair<String, List<String>> =
        "내주변_지도_미입점매장_선택" to listOf("shop_list")
    val mapShopCall: Pair<String, List<String>> =
        "내주변_지도_미입점매장_전화하기_선택" to listOf("shop_list")
    val mapShopEntry: Pair<String, List<String>> =
        "내주변_지도_미입점매장_입점요청_선택" to listOf("shop_list")
    val mapShopEntryClose: Pair<String, List<String>> =
        "내주변_지도_미입점매장_입점요청_닫기_선택" to listOf("shop_list")
    val mapShopEntryEntry: Pair<String, List<String>> =
        "내주변_지도_미입점매장_입점요청_입점요청_선택" to listOf("shop_list")
}
