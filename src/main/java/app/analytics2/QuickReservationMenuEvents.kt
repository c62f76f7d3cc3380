/*
 * Event constants for the quick-reservation menu screen, one for each list (styler, category,
 * product), each path pairing the list with its item.
 */
package app.analytics2

object QuickReservationMenuEvents {
    // 빠른예약_메뉴_목록_디자이너_목록_디자이너_선택
    val stylerMenuListSelect = Pair("빠른예약_메뉴_목록_디자이너_목록_디자이너_선택", listOf("styler_list", "styler"))

    // 빠른예약_메뉴_목록_카테고리_목록_카테고리_선택
    val categoryMenuListSelect = Pair("빠른예약_메뉴_목록_카테고리_목록_카테고리_선택", listOf("category_list", "category"))

    // 빠른예약_메뉴_목록_메뉴_목록_메뉴_선택
    val productMenuListSelect = Pair("빠른예약_메뉴_목록_메뉴_목록_메뉴_선택", listOf("product_list", "product"))
}
