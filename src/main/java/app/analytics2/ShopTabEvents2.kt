/*
 * Defines shop detail event constants, each a Pair whose first value is a Korean label and whose
 * second is a list of path segments. Top-level entries cover tab and review selections, while the
 * nested objects ShopHomeEvents and ShopStyleListEvents group home-section selections and
 * style-list photo selections. The objects hold only immutable values and no methods, so the order
 * of access does not matter.
 */
package app.analytics2

object ShopTabEvents2 {
    /**
     * Every tab entry shares "tab" as its first segment, followed by the tab name.
     */
    val tabHomeSelect = Pair("매장상세_탭_홈_선택", listOf("tab", "home"))
    val tabProductSelect = Pair("매장상세_탭_메뉴_선택", listOf("tab", "product"))
    val tabStylerSelect = Pair("매장상세_탭_디자이너_선택", listOf("tab", "styler"))
    val tabStyleSelect = Pair("매장상세_탭_스타일_선택", listOf("tab", "style"))
    val tabReviewSelect = Pair("매장상세_탭_리뷰_선택", listOf("tab", "review"))

    /**
     * From here on, each review entry carries only the single segment "review", so their labels
     * are the only difference among them.
     */
    val photoReviewSelect = Pair("포토리뷰_선택", listOf("review"))
    val reviewPhotoSelect = Pair("리뷰포토_선택", listOf("review"))

    val reviewMoreSelect = Pair("전체보기_선택", listOf("review"))
    val reviewPhotoOnlySelect = Pair("리뷰_사진리뷰만보기_선택", listOf("review"))
    val reviewSortSelect = Pair("리뷰_정렬_선택", listOf("review"))


    val reviewListMenuSelect = Pair("리뷰목록_메뉴_선택", listOf("review"))
    val reviewListStylerSelect = Pair("리뷰목록_디자이너_선택", listOf("review"))


    /**
     * Entries start with "home", then the section, then usually the control, such as "more" for
     * show-all links.
     */
    object ShopHomeEvents {
        val homeInfoFavoriteSelect = Pair("매장상세_홈_정보_관심_선택", listOf("home", "info", "favorite"))
        val homeInfoLocationSelect = Pair("매장상세_홈_정보_위치_선택", listOf("home", "info", "location"))
        val homeInfoCallSelect = Pair("매장상세_홈_정보_전화_선택", listOf("home", "info", "call"))
        val homeInfoShareSelect = Pair("매장상세_홈_정보_공유_선택", listOf("home", "info", "share"))
        val homeInfoCouponSelect = Pair("매장상세_홈_정보_쿠폰_선택", listOf("home", "info", "coupon"))

        val homeMenuPickSelect = Pair("매장상세_홈_메뉴_픽메뉴_선택", listOf("home", "product", "pickmenu"))
        val homeMenuMoreSelect = Pair("매장상세_홈_메뉴_전체보기_선택", listOf("home", "product", "more"))

        val homeStylerProfileSelect = Pair("매장상세_홈_디자이너_디자이너프로필_선택", listOf("home", "styler", "profile"))
        val homeStylerReservationSelect = Pair("매장상세_홈_디자이너_예약버튼_선택", listOf("home", "styler", "reservation"))
        val homeStylerMoreSelect = Pair("매장상세_홈_디자이너_디자이너전체보기_선택", listOf("home", "styler", "more"))

        val homeStyleSelect = Pair("매장상세_홈_스타일_스타일_선택", listOf("home", "style", "style"))
        val homeStyleMoreSelect = Pair("매장상세_홈_스타일_스타일전체보기_선택", listOf("home", "style", "more"))

        val homeReviewStylerSelect = Pair("매장상세_홈_리뷰_리뷰포토_선택", listOf("home", "review", "styler"))
        val homeReviewMoreSelect = Pair("매장상세_홈_리뷰_리뷰전체보기_선택", listOf("home", "review", "more"))

        val homeMagazineSelect = Pair("매장상세_홈_매거진_선택", listOf("home", "magazine"))

        val homeYoutubeVideoSelect = Pair("매장상세_홈_유튜브_영상_선택", listOf("home", "youtube", "video"))
        val homeYoutubeMoreSelect = Pair("매장상세_홈_유튜브_유튜브에서전체보기_선택", listOf("home", "youtube", "more"))
    }

    object ShopStyleListEvents {
        /**
         * Holds a single segment, "style_list", with no control segment.
         */
        val styleListPhotoSelect = Pair("매장상세_스타일목록_사진_선택", listOf("style_list"))
    }
}
