/*
 * Defines a closed set of singleton screen descriptors. Each one carries a section key, a page key
 * and an action label that other code can read to tell which screen is showing. Some pages are
 * direct AppPage objects that spell out all four values. Others are objects nested in sealed group
 * classes, which default the group label and section so each leaf supplies only a page key and an
 * action fragment. Most groups build actionName by joining label and fragment with an underscore,
 * but LaunchPage and ThemePage pass the fragment through unchanged. Because the hierarchy is
 * sealed and every leaf is an object, a when over AppPage can be exhaustive and pages compare by
 * identity.
 */
package app.navigation

/**
 * The base constructor stores all four values, but name is private, so only section, pageName and
 * actionName can be read from outside. section and pageName are open so the group classes can
 * redeclare them as overrides. Each group passes the same value up, so the base backing field and
 * the overriding getter hold the same string. actionName is final and fixed when the object is
 * constructed.
 */
sealed class AppPage(
    private val name: String,
    open val section: String,
    open val pageName: String,
    val actionName: String
) {
    // 가상염색
    sealed class SectionedPage(
        private val name: String = "가상염색",
        override val section: String = "virtual_dyeing",
        override val pageName: String,
        private val pageActionName: String
    ) : AppPage(name, section, pageName, "${name}_${pageActionName}") {

        /**
         * SectionedPage defaults its label to "가상염色" and its section to "virtual_dyeing", so this
         * object's actionName is "가상염색_사진자르기_조회": label, underscore, fragment. Each group's
         * private name parameter is a separate property from the base's private name, not an
         * override, because private members are not inherited.
         */
        object ImageCropPage : SectionedPage(
            pageName = "image_crop",
            pageActionName = "사진자르기_조회"
        )

        /**
         * Derived actionName is "가상염색_팝업_조회", with section "virtual_dyeing" and pageName "popup".
         */
        object PopupPage : SectionedPage(
            pageName = "popup",
            pageActionName = "팝업_조회"
        )

        /**
         * Derived actionName is "가상염색_염색결과_조회".
         */
        object ResultPage : SectionedPage(
            pageName = "result",
            pageActionName = "염색결과_조회"
        )
    }

    //내주변지도
    object SearchAroundMapPage : AppPage(
        name = "내주변",
        section = "search_around",
        pageName = "search_around_result_map",
        actionName = "내주변_지도보기_결과조회"
    )

    //내주변
    sealed class SearchAroundPage(
        private val name: String = "내주변검색",
        override val section: String = "search_around",
        override val pageName: String,
        private val pageActionName: String
    ) : AppPage(name, section, pageName, "${name}_${pageActionName}") {

        /**
         * This group's label is "내주변검색", while SearchAroundMapPage uses "내주변", although both use
         * section "search_around". The derived actionName here is "내주변검색_리스트_결과조회".
         */
        object SearchDorlaVelResultPage : SearchAroundPage(
            pageName = "search_around_shop_result",
            pageActionName = "리스트_결과조회",
        )
    }


    /**
     * The pageName "list" is also used by CouponListPage and PhotoReviewListPage, so pageName
     * alone does not pick out one page; it needs to be paired with section.
     */
    object BenefitListPage : AppPage(
        name = "혜택_목록",
        section = "benefit",
        pageName = "list",
        actionName = "혜택_목록_조회",
    )

    // 쿠폰
    sealed class CouponPage(
        private val name: String = "쿠폰",
        override val section: String = "coupon",
        override val pageName: String,
        private val pageActionName: String
    ) : AppPage(name, section, pageName, "${name}_${pageActionName}") {


        /**
         * Derived actionName is "쿠폰_목록_조회".
         */
        object CouponListPage : CouponPage(
            pageName = "list",
            pageActionName = "목록_조회",
        )

        /**
         * Derived actionName is "쿠폰_스캔_조회".
         */
        object CouponScanPage : CouponPage(
            pageName = "scan",
            pageActionName = "스캔_조회",
        )

    }

    // 디자이너 상세
    sealed class StylerPage(
        private val name: String = "디자이너",
        override val section: String = "styler",
        override val pageName: String,
        private val pageActionName: String
    ) : AppPage(name, section, pageName, "${name}_${pageActionName}") {

        /**
         * Derived actionName is "디자이너_홈_조회".
         */
        object StylerHomePage : StylerPage(
            pageName = "styler_detail_home",
            pageActionName = "홈_조회"
        )

        /**
         * Derived actionName is "디자이너_리뷰_목록_조회".
         */
        object StylerReviewListPage : StylerPage(
            pageName = "styler_detail_review_list",
            pageActionName = "리뷰_목록_조회"
        )

        /**
         * Derived actionName is "디자이너_스타일_목록_조회".
         */
        object StylerStyleListPage : StylerPage(
            pageName = "styler_detail_style_list",
            pageActionName = "스타일_목록_조회"
        )
    }

    /**
     * This object shares section "styler" with StylerPage but sits outside that group, so it gets
     * no label prefix. Its actionName is exactly "메뉴_목록_조회", the same string used by
     * FavoriteProductListPage, ShopProductListPage and FastTrackProductListPage. A when branch on
     * StylerPage does not match it.
     */
    object StylerProductListPage : AppPage(
        name = "디자이너",
        section = "styler",
        pageName = "styler_detail_product_list",
        actionName = "메뉴_목록_조회",
    )

    /**
     * EventPage and EventListPage share the label "이벤트" but have different sections.
     */
    object EventPage : AppPage(
        name = "이벤트",
        section = "event",
        pageName = "event",
        actionName = "이벤트_조회",
    )

    /**
     * Although its label is "이벤트", its section is "home", so grouping by section places it with
     * AppHomePage rather than EventPage.
     */
    object EventListPage : AppPage(
        name = "이벤트",
        section = "home",
        pageName = "event_list",
        actionName = "탑배너_더보기_리스트_조회",
    )

    // 컨셉기획전
    object ExhibitionDetailPage : AppPage(
        name = "컨셉기획전",
        section = "exhibition",
        pageName = "exhibition_detail",
        actionName = "컨셉기획전_조회",
    )

    /**
     * In this group the leaf pageNames are short keys such as "shop", which ThemeShopPage also
     * uses under section "theme".
     */
    sealed class FavoritePage(
        private val name: String = "관심",
        override val section: String = "favorite",
        override val pageName: String,
        private val pageActionName: String
    ) : AppPage(name, section, pageName, "${name}_${pageActionName}") {
        /**
         * Derived actionName is "관심_디자이너_조회".
         */
        object FavoriteStylerPage : FavoritePage(
            pageName = "styler",
            pageActionName = "디자이너_조회"
        )

        /**
         * Derived actionName is "관심_매장_조회".
         */
        object FavoriteShopPage : FavoritePage(
            pageName = "shop",
            pageActionName = "매장_조회"
        )

        /**
         * Derived actionName is "관심_스타일_조회".
         */
        object FavoriteStylePage : FavoritePage(
            pageName = "style",
            pageActionName = "스타일_조회"
        )
    }

    /**
     * This object sits outside FavoritePage, so its actionName is the full literal "메뉴_목록_조회" and
     * is not derived from the label "관심".
     */
    object FavoriteProductListPage : AppPage(
        name = "관심",
        section = "favorite",
        pageName = "product_list",
        actionName = "메뉴_목록_조회",
    )

    //메인, 홈
    object AppHomePage : AppPage(
        name = "홈",
        section = "home",
        pageName = "app_home",
        actionName = "홈_조회",
    )

    //앱시작
    sealed class LaunchPage(
        private val name: String = "앱시작",
        override val section: String = "launch",
        override val pageName: String,
        private val pageActionName: String
    ) : AppPage(name, section, pageName, pageActionName) {

        /**
         * LaunchPage forwards pageActionName directly as actionName with no label, so this
         * actionName is "로그인_조회" and "앱시작" never appears in it. Any leaf added to this group must
         * supply the complete action string as its fragment.
         */
        object LoginPage : LaunchPage(
            pageName = "login",
            pageActionName = "로그인_조회"
        )

        /**
         * actionName is exactly "스플래시_조회" because there is no prefix.
         */
        object SplashPage : LaunchPage(
            pageName = "splash",
            pageActionName = "스플래시_조회"
        )
    }


    // 지역변경
    object LocationSearchPage : AppPage(
        name = "지역변경",
        section = "change_location",
        pageName = "change_location_search",
        actionName = "지역변경_조회",
    )

    // 매거진
    sealed class StyleBookPage(
        private val name: String = "매거진",
        override val section: String = "style_book",
        override val pageName: String,
        private val pageActionName: String
    ) : AppPage(name, section, pageName, "${name}_${pageActionName}") {
        /**
         * The fragment "조회" yields "매거진_조회". Section "style_book" is shared with
         * StyleBookListPage, whose label is "스타일북".
         */
        object MagazinePage : StyleBookPage(
            pageName = "magazine",
            pageActionName = "조회",
        )
    }

    // 메뉴
    object ProductDetailPage : AppPage(
        name = "메뉴",
        section = "product",
        pageName = "product_detail",
        actionName = "메뉴_조회",
    )

    /**
     * pageName "home" is also used by SettingHomePage, but the sections "my" and "setting" keep
     * them apart.
     */
    object MyHomePage : AppPage(
        name = "마이",
        section = "my",
        pageName = "home",
        actionName = "마이_홈_조회",
    )

    object NoticeListPage : AppPage(
        name = "공지사항",
        section = "notice",
        pageName = "notice_list",
        actionName = "공지사항_목록_조회"
    )

    object MessageListPage : AppPage(
        name = "알림함",
        section = "message",
        pageName = "message_list",
        actionName = "알림함_조회"
    )

    /**
     * Uses section "reservation" like ReservationPage but is not one of its leaves. A when over
     * ReservationPage therefore skips it, and its actionName "예약_결제_조회" is written in full rather
     * than built from its label "결제".
     */
    object PaymentPage : AppPage(
        name = "결제",
        section = "reservation",
        pageName = "reservation_payment",
        actionName = "예약_결제_조회"
    )

    sealed class PhotoReviewPage(
        private val name: String = "포토리뷰",
        override val section: String = "photo_review",
        override val pageName: String,
        private val pageActionName: String
    ) : AppPage(name, section, pageName, "${name}_${pageActionName}") {

        /**
         * Derived actionName is "포토리뷰_상세_조회".
         */
        object PhotoReviewDetailPage : PhotoReviewPage(
            pageName = "detail",
            pageActionName = "상세_조회"
        )

        /**
         * Derived actionName is "포토리뷰_목록_조회".
         */
        object PhotoReviewListPage : PhotoReviewPage(
            pageName = "list",
            pageActionName = "목록_조회"
        )
    }

    // 프로필
    sealed class ProfilePage(
        private val name: String = "프로필",
        override val section: String = "profile",
        override val pageName: String,
        private val pageActionName: String
    ) : AppPage(name, section, pageName, "${name}_${pageActionName}") {

        /**
         * Derived actionName is "프로필_수정_조회".
         */
        object ProfileEditPage : ProfilePage(
            pageName = "edit",
            pageActionName = "수정_조회"
        )

        /**
         * Derived actionName is "프로필_입력뷰티키워드_조회".
         */
        object InputBeautyKeywordPage : ProfilePage(
            pageName = "input_beauty_keyword",
            pageActionName = "입력뷰티키워드_조회"
        )

        object InputGenderPage : ProfilePage(
            pageName = "input_gender",
            pageActionName = "입력성별_조회"
        )

        object InputHairConditionPage : ProfilePage(
            pageName = "input_hair_condition",
            pageActionName = "입력헤어컨디션_조회"
        )

        /**
         * Derived actionName is "프로필_입력홈_조회".
         */
        object InputHomePage : ProfilePage(
            pageName = "input_home",
            pageActionName = "입력홈_조회"
        )
    }

    // 예약
    sealed class ReservationPage(
        private val name: String = "예약",
        override val section: String = "reservation",
        override val pageName: String,
        private val pageActionName: String
    ) : AppPage(name, section, pageName, "${name}_${pageActionName}") {

        /**
         * Derived actionName is "예약_변경_조회".
         */
        object ReservationChangePage : ReservationPage(
            pageName = "reservation_change",
            pageActionName = "변경_조회"
        )

        object ReservationDetailPage : ReservationPage(
            pageName = "reservation_detail",
            pageActionName = "상세_조회"
        )

        object ReservationDonePage : ReservationPage(
            pageName = "reservation_done",
            pageActionName = "완료_조회"
        )

        /**
         * The fragment "홈_조회" is reused across groups; here it becomes "예약_홈_조회", while the label
         * prefix turns it into "디자이너_홈_조회" in StylerPage.
         */
        object ReservationListPage : ReservationPage(
            pageName = "reservation_list",
            pageActionName = "홈_조회"
        )

        /**
         * Derived actionName is "예약_스케쥴_선택_조회".
         */
        object ReservationSelectionPage : ReservationPage(
            pageName = "reservation_selection",
            pageActionName = "스케쥴_선택_조회"
        )
    }

    // 리뷰
    sealed class ReviewPage(
        private val name: String = "리뷰",
        override val section: String = "review",
        override val pageName: String,
        private val pageActionName: String
    ) : AppPage(name, section, pageName, "${name}_${pageActionName}") {

        /**
         * Derived actionName is "리뷰_상세_조회", which differs from PhotoReviewDetailPage only by the
         * label.
         */
        object ReviewDetailPage : ReviewPage(
            pageName = "detail",
            pageActionName = "상세_조회"
        )

        object ReviewWritePage : ReviewPage(
            pageName = "write",
            pageActionName = "작성_조회"
        )
    }

    // 키워드 검색
    sealed class SearchKeywordPage(
        private val name: String = "키워드검색",
        override val section: String = "search_keyword",
        override val pageName: String,
        private val pageActionName: String
    ) : AppPage(name, section, pageName, "${name}_${pageActionName}") {


        /**
         * Derived actionName is "키워드검색_홈_조회".
         */
        object SearchKeywordHomePage : SearchKeywordPage(
            pageName = "search_keyword_home",
            pageActionName = "홈_조회"
        )

        object SearchKeywordShopResultPage : SearchKeywordPage(
            pageName = "search_keyword_shop_result",
            pageActionName = "매장_결과조회"
        )

        /**
         * Derived actionName is "키워드검색_통합_결과조회".
         */
        object SearchKeywordTotalResultPage : SearchKeywordPage(
            pageName = "search_keyword_total_result",
            pageActionName = "통합_결과조회"
        )


    }

    // 설정
    sealed class SettingPage(
        private val name: String = "설정",
        override val section: String = "setting",
        override val pageName: String,
        private val pageActionName: String
    ) : AppPage(name, section, pageName, "${name}_${pageActionName}") {

        object SettingEventNotificationPage : SettingPage(
            pageName = "setting_event_notification",
            pageActionName = "이벤트동의_조회"
        )

        /**
         * The bare fragment "조회" yields "설정_조회".
         */
        object SettingHomePage : SettingPage(
            pageName = "home",
            pageActionName = "조회"
        )

        /**
         * Derived actionName is "설정_위치동의_조회".
         */
        object SettingLocationAgreementPage : SettingPage(
            pageName = "setting_location_agreement",
            pageActionName = "위치동의_조회"
        )
    }

    // 매장 상세
    sealed class ShopPage(
        private val name: String = "매장",
        override val section: String = "shop",
        override val pageName: String,
        private val pageActionName: String
    ) : AppPage(name, section, pageName, "${name}_${pageActionName}") {
        /**
         * Derived actionName is "매장_디자이너_목록_조회".
         */
        object ShopDetailStylerListPage : ShopPage(
            pageName = "shop_detail_styler_list",
            pageActionName = "디자이너_목록_조회"
        )

        object ShopDetailHomePage : ShopPage(
            pageName = "shop_detail_home",
            pageActionName = "홈_조회"
        )

        object ShopLocationPage : ShopPage(
            pageName = "shop_location",
            pageActionName = "위치_조회"
        )

        object ShopDetailReviewListPage : ShopPage(
            pageName = "shop_detail_review_list",
            pageActionName = "리뷰_목록_조회"
        )

        object ShopDetailStyleListPage : ShopPage(
            pageName = "shop_detail_style_list",
            pageActionName = "스타일_목록_조회"
        )
    }

    /**
     * Shares section "shop" with ShopPage but is standalone, so a when over ShopPage does not
     * reach it.
     */
    object ShopProductListPage : AppPage(
        name = "매장",
        section = "shop",
        pageName = "shop_detail_product_list",
        actionName = "메뉴_목록_조회",
    )

    sealed class FastTrackPage(
        private val name: String = "빠른예약",
        override val section: String = "fast_track",
        override val pageName: String,
        private val pageActionName: String
    ) : AppPage(name, section, pageName, "${name}_${pageActionName}") {
        /**
         * Derived actionName is "빠른예약_디자이너_목록_조회".
         */
        object FastTrackReservationStylerListPage : FastTrackPage(
            pageName = "fast_track_reservation_styler_list",
            pageActionName = "디자이너_목록_조회"
        )

        /**
         * Derived actionName is "빠른예약_시간표_조회".
         */
        object FastTrackReservationTimetablePage : FastTrackPage(
            pageName = "fast_track_reservation_timetable",
            pageActionName = "시간표_조회"
        )
    }

    /**
     * This object is standalone beside FastTrackPage, so its actionName is the literal "메뉴_목록_조회".
     */
    object FastTrackProductListPage : AppPage(
        name = "빠른예약",
        section = "fast_track",
        pageName = "fast_track_reservation_product_list",
        actionName = "메뉴_목록_조회",
    )

    object AccountDeletePage : AppPage(
        name = "회원탈퇴",
        section = "sign",
        pageName = "account_delete",
        actionName = "회원탈퇴_조회"
    )

    object StyleDetailPage : AppPage(
        name = "스타일상세",
        section = "style",
        pageName = "style_detail",
        actionName = "스타일상세_조회"
    )

    sealed class StyleBookListPage(
        private val name: String = "스타일북",
        override val section: String = "style_book",
        override val pageName: String,
        private val pageActionName: String
    ) : AppPage(name, section, pageName, "${name}_${pageActionName}") {
        /**
         * Derived actionName is "스타일북_홈_조회".
         */
        object StyleBookHomePage : StyleBookListPage(
            pageName = "stylebook",
            pageActionName = "홈_조회"
        )
    }

    object StyleFeedPage : AppPage(
        name = "스타일피드",
        section = "style",
        pageName = "style_feed",
        actionName = "스타일피드_조회"
    )

    object StyleListPage : AppPage(
        name = "스타일리스트",
        section = "style",
        pageName = "style_list",
        actionName = "스타일리스트_조회"
    )

    object TermsAgreementPage : AppPage(
        name = "약관",
        section = "sign",
        pageName = "terms_agreement",
        actionName = "약관동의_조회"
    )

    // 기획전
    sealed class ThemePage(
        private val name: String = "기획전",
        override val section: String = "theme",
        override val pageName: String,
        private val pageActionName: String
    ) : AppPage(name, section, pageName, pageActionName) {

        /**
         * Like LaunchPage, ThemePage passes the fragment through unchanged, so this actionName is
         * "메뉴기획전_조회" and the label "기획전" is not added.
         */
        object ThemeProductPage : ThemePage(
            pageName = "product",
            pageActionName = "메뉴기획전_조회"
        )

        /**
         * actionName is exactly "매장기획전_조회".
         */
        object ThemeShopPage : ThemePage(
            pageName = "shop",
            pageActionName = "매장기획전_조회"
        )
    }

    /**
     * This object and AroundResultPage share the label "내주변", section "around" and pageName
     * "search_around_esthetic_result". Only actionName tells them apart.
     */
    object AroundEstheticResultPage : AppPage(
        name = "내주변",
        section = "around",
        pageName = "search_around_esthetic_result",
        actionName = "내주변검색_결과조회"
    )

    /**
     * actionName "지도_결과조회" is the only value that distinguishes this object from
     * AroundEstheticResultPage, so any lookup keyed on section and pageName alone matches both.
     */
    object AroundResultPage : AppPage(
        name = "내주변",
        section = "around",
        pageName = "search_around_esthetic_result",
        actionName = "지도_결과조회"
    )
}
