/*
 * Analytics event constants for the nearby screen, each a Pair of a Korean event name (first) and
 * a list of path segments (second) that narrows from section to element, such as "top" then
 * "region_name". The top-level values cover the tabs, the map button, the category choice and the
 * no-result prompt. The nested objects group the remaining events by screen region. Nothing here
 * has behavior, so adding an event means adding another Pair.
 */
package app.analytics2

object NearbyEvents {
    // 내주변_헤어_탭_목록_탭_선택
    val headerTabSelect = Pair("내주변_헤어_탭_목록_탭_선택", listOf("tab_list", "tab"))
    // 내주변_지도보기_선택
    val mapButtonSelect = Pair("내주변_지도보기_선택", listOf("map_button"))
    // 내주변_카테고리_선택
    val categorySelect = Pair("내주변_카테고리_선택", listOf("top", "service_category"))
    // 내주변_예약시간_결과없음_다른일정검색_선택
    val noResultSelect = Pair("내주변_예약시간_결과없음_다른일정검색_선택", listOf("list", "noresult"))

    /**
     * Top bar events: every path starts with "top", and setting and clearing the reservation time
     * are separate events.
     */
    object NearbyTopEvents {
        // 내주변_지역변경_지역명_선택
        val regionNameSelect = Pair("내주변_지역변경_지역명_선택", listOf("top", "region_name"))
        // 내주변_예약시간_설정_선택
        val reservationDatetimeSelect = Pair("내주변_예약시간_설정_선택", listOf("top", "reservation_datetime"))
        // 내주변_예약시간_지우기_선택
        val clearReservationDatetimeSelect = Pair("내주변_예약시간_지우기_선택", listOf("top", "clear_reservation_datetime"))
        // 내주변_검색구분_선택
        val searchTargetSelect = Pair("내주변_검색구분_선택", listOf("top", "search_target"))
    }

    /**
     * Category filter events: each path starts with "filter" and ends with the control touched,
     * including "reset".
     */
    object NearbyCategoryFilterEvents {
        // 내주변_카테고리_필터_초기화_선택
        val filterResetSelect = Pair("내주변_카테고리_필터_초기화_선택", listOf("filter", "reset"))
        // 내주변_카테고리_필터_매장종류_선택
        val filterKindSelect = Pair("내주변_카테고리_필터_매장종류_선택", listOf("filter", "kind"))
        // 내주변_카테고리_필터_정렬옵션_선택
        val filterSortSelect = Pair("내주변_카테고리_필터_정렬옵션_선택", listOf("filter", "sort"))
        // 내주변_카테고리_필터_매장정보_선택
        val filterShopInfoSelect = Pair("내주변_카테고리_필터_매장정보_선택", listOf("filter", "shop_info"))
        // 내주변_카테고리_필터_가격대_선택
        val filterPriceSelect = Pair("내주변_카테고리_필터_가격대_선택", listOf("filter", "price"))
        // 내주변_카테고리_필터_거리_선택
        val filterDistanceSelect = Pair("내주변_카테고리_필터_거리_선택", listOf("filter", "distance"))
    }

    /**
     * Shop list events: normal shops use "shop_list" and ad shops use "ad_shop" with the same
     * second segments, so only the first segment separates them on the path side. The
     * operated-shop event has three segments under "list".
     */
    object NearbyShopEvents {
        // 내주변_매장_매장명_선택
        val shopNameSelect = Pair("내주변_매장_매장명_선택", listOf("shop_list", "shop_name"))
        // 내주변_매장_사진_선택
        val shopPictureSelect = Pair("내주변_매장_사진_선택", listOf("shop_list", "shop_picture"))
        // 내주변_매장_스타일사진_선택
        val shopStyleSelect = Pair("내주변_매장_스타일사진_선택", listOf("shop_list", "style"))
        // 내주변_매장_스타일더보기_선택
        val shopStyleMoreSelect = Pair("내주변_매장_스타일더보기_선택", listOf("shop_list", "style_more"))
        // 내주변_광고매장_매장명_선택
        val adShopNameSelect = Pair("내주변_광고매장_매장명_선택", listOf("ad_shop", "shop_name"))
        // 내주변_광고매장_사진_선택
        val adShopPictureSelect = Pair("내주변_광고매장_사진_선택", listOf("ad_shop", "shop_picture"))
        // 내주변_광고매장_스타일사진_선택
        val adShopStyleSelect = Pair("내주변_광고매장_스타일사진_선택", listOf("ad_shop", "style"))
        // 내주변_광고매장_스타일더보기_선택
        val adShopStyleMoreSelect = Pair("내주변_광고매장_스타일더보기_선택", listOf("ad_shop", "style_more"))
        // 내주변_운영매장_목록_매장_선택
        val operatedShopSelect = Pair("내주변_운영매장_목록_매장_선택", listOf("list", "operated_shop_list", "shop"))
    }

    /**
     * Styler events share the "styler_list" prefix, and the operated-styler path inserts
     * "operated_styler_list" before "styler", giving three segments.
     */
    object NearbyStylerEvents {
        // 내주변_디자이너_디자이너이름_선택
        val stylerNameSelect = Pair("내주변_디자이너_디자이너이름_선택", listOf("styler_list", "styler_name"))
        // 내주변_디자이너_스타일사진_선택
        val stylerStyleSelect = Pair("내주변_디자이너_스타일사진_선택", listOf("styler_list", "style"))
        // 내주변_디자이너_스타일더보기_선택
        val stylerStyleMoreSelect = Pair("내주변_디자이너_스타일더보기_선택", listOf("styler_list", "style_more"))
        // 내주변_운영디자이너_목록_디자이너_선택
        val operatedStylerSelect = Pair("내주변_운영디자이너_목록_디자이너_선택", listOf("styler_list", "operated_styler_list", "styler"))
    }
}
