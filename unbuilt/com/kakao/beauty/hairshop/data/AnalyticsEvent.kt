/*
 * Defines the analytics vocabulary as enums nested in AnalyticsEvent: parameter keys, content
 * kinds, screens, tap targets, custom events and a few labelled type sets. Param, ContentType,
 * Screen and Click override toString to produce the strings sent. A Click's string starts with its
 * Screen's section and page name, then adds its layers. Click and CustomEvent also hold state:
 * each constant owns one map of parameter values, filled by chained addParam calls and emptied by
 * params(), which hands back a Bundle. Because that map belongs to the constant and not to one
 * event, a caller must add the params for an event and then call params() before the next event on
 * the same constant.
 */
package com.kakao.beauty.hairshop.data

import android.os.Bundle
import com.kakao.beauty.hairshop.util.toBundle

/**
 * Acts as an enclosing scope: every type in it is a nested enum, reached as AnalyticsEvent.Param,
 * AnalyticsEvent.Click and so on.
 */
sealed class AnalyticsEvent {
    /**
     * Keys for event parameters. The lowercase form from toString at the end of this enum is the
     * key that addParam in Click and CustomEvent stores, so renaming a constant changes the key
     * text.
     */
    enum class Param {
        TITLE,
        NAME,
        TYPE,
        ID,
        FROM,
        GENDER,
        HAIR_LENGTH,
        REGION,
        PARENT_REGION,
        APP_SCHEME,
        ITEM_ID,
        BRAND,
        CATEGORY,
        PRICE,
        COUPON,
        CURRENCY,
        VALUE,
        TRANSACTION_ID,
        QUANTITY,
        ITEM_CATEGORY,
        ITEM_NAME,
        SEARCH_TERM,
        SHOP_ID,
        STYLER_ID,
        SHOP_NAME, // 샵이름
        STYLER_NAME, // 디자이너 이름
        IMAGE_URL,
        SECTION,
        ACTION_NAME,
        PAGE_NAME,
        LAYER,
        REVIEW_POINT,  // 리뷰 점수
        REVIEW_COUNT,  // 총 리뷰 갯수
        FAVORITE_COUNT,
        RESERVATION_TIMESTAMP,
        RESERVATION_DATE,
        RESERVATION_TIME,
        CUSTOM_CONTENT_ID,
        CUSTOM_CONTENT_NAME,
        CUSTOM_CONTENT_TYPE,
        TIME_SALE,
        OFFER_COUPONS,
        OFFER_GIFTS,
        BEST_SHOP,
        HOT_SHOP,
        NEW_SHOP,
        AWARD_DESIGNER,
        SEARCH_FILTER_TAGS,
        MENU_TAGS,
        ;

        /**
         * Lowercases the constant name: HAIR_LENGTH becomes "hair_length" and
         * RESERVATION_TIMESTAMP becomes "reservation_timestamp".
         */
        override fun toString() = name.lowercase()
    }

    /**
     * Kinds of content, printed the same lowercase way as Param, so STYLE_CATEGORY prints as
     * "style_category" and PUSH_MESSAGE as "push_message".
     */
    enum class ContentType {
        NONE,
        SHOP,
        STYLE,
        STYLE_CATEGORY,
        STYLE_HOME,
        MENU,
        MENU_CATEGORY,
        COUPON,
        DESIGNER,
        STYLE_TAG,
        REGIONS,
        EVENT,
        EVENT_POPUP,
        REVIEW,
        RESERVATION_ID,
        SEARCH_RESULT,
        HOME_THEME,
        PUSH_MESSAGE,
        NOTICE,
        ;

        override fun toString() = name.lowercase()
    }

    /**
     * Each screen carries three strings: section groups screens, actionName is a Korean label, and
     * pageName names the page within its section. Only section and pageName go into toString;
     * actionName is read only through its property.
     */
    enum class Screen(val section: String, val actionName: String, val pageName: String) {
        /**
         * All three strings are empty here, so toString yields just "_"; NOTIFICATION_SETTING
         * below has the same empty strings and prints the same.
         */
        UNKNOWN("", "", ""),

        HOME_TOOLBAR("home", "툴바", "toolbar"),
        HOME_MY_AROUND("home", "홈_내주변_조회", "my_around"), // 내주변
        HOME_TODAY("home", "홈_투데이_조회", "today"), // 투데이
        HOME_STYLE("home", "홈_스타일_조회", "style"), // 스타일
        MY_HOME("my", "마이_조회", "my_home"), // 마이
        MY_BENEFIT("my", "혜택_조회", "benefit"), // 혜택
        MY_EVENT_ALARM("my", "이벤트알람_조회", "event_alarm"), // 이벤트 알람
        MY_LOCATION_AGREEMENT("my", "위치기반서비스이용약관_조회", "location_agreement"), // 위치기반 서비스 이용약관
        MY_FAVORITE("my", "관심_조회", "favorite"), // 관심
        MY_PROFILE("my", "프로필_조회", "profile"), // 프로필
        MY_RESERVATION_LIST("my", "예약목록_조회", "reservations"), // 예약
        MY_PROFILE_AGREEMENT("my", "프로필정보수집동의_조회", "profile_agreement"), // 프로필 정보 수집동의
        MY_SETTING("my", "설정_조회", "setting"), // 설정
        MY_COUPON_SCAN("my", "쿠폰스캔_조회", "coupon_scan"), // 쿠폰스캔(마이)
        EVENT("event", "이벤트_조회", "event"), // 이벤트
        NOTICE("notice", "공지사항_조회", "notice"), // 공지사항
        RESERVATION_DETAIL("reservations", "예약상세_조회", "detail"), // 예약 상세
        RESERVATION_PAYMENT("reservations", "결제_조회", "payment"), // 예약 결제
        RESERVATION_SCHEDULE("reservations", "스케줄선택_조회", "schedule"), // 예약 일시 선택(일정)
        RESERVATION_CHANGE("reservations", "예약변경스케줄선택_조회", "change"), // 예약 변경 일정 선택
        RESERVATION_BY_DESIGNER("reservations", "디자이너지정예약_조회", "designer_reservation"), // 디자이너 지정 예약
        SHOP("shops", "매장_조회", "shop_home"), // 매장
        SHOP_DESIGNER("shops", "매장_디자이너상세_조회", "designer_detail"), // 매장 디자이너 상세
        SHOP_DESIGNER_LIST("shops", "매장_디자이너목록_조회", "designer_list"), // 매장 디자이너 리스트
        SHOP_INFO("shops", "매장정보_조회", "shops_detail"), // 매장 정보
        SHOP_LOCATION_WITH_MAP("shops", "매장지도_조회", "map"), // 매장 지도
        SHOP_MENU("shops", "매장메뉴_조회", "menu"), // 매장 메뉴
        SHOP_PHOTO_MORE_VIEW("shops", "매장사진더보기_조회", "shop_photos"), // 매장 사진 더보기
        SHOP_REVIEW("shops", "매장리뷰_조회", "review"), // 매장 리뷰
        SHOP_STYLE("shops", "매장스타일_조회", "styles"), // 매장 스타일

        STYLE_DETAIL("style", "스타일상세_조회", "style_detail"), // 스타일 상세
        STYLE_SHOP_STYLE_DETAIL("style", "매장스타일상세_조회", "shop_style_detail"), // 매장 스타일 상세
        STYLE_DESIGNER_STYLE_DETAIL("style", "디자이너스타일상세_조회", "designer_style_detail"), // 디자이너 스타일 상세
        STYLE_LIST("style", "스타일리스트_조회", "list"), // 스타일 리스트

        SPLASH("splash", "스플래시_조회", "splash_home"), // 스플래시
        HAIR_STORY("hair_story", "헤어스토리_조회", "hair_story_home"), // 헤어스토리

        IMAGE_PICKER("image", "이미지선택_조회", "picker"), // 이미지 선택

        // Notification Setting
        NOTIFICATION_SETTING("", "", ""), // 알림 설정

        LOGIN("sign", "로그인_조회", "signin"), // 로그인
        SIGN_OUT("sign", "회원탈퇴_조회", "signout"), // 회원 탈퇴
        TERMS_AGREEMENT("sign", "약관동의_조회", "terms_agreement"), // 약관 동의

        SEARCH("search", "검색_조회", "search"), // 검색
        SEARCH_RESULT("search", "검색결과_조회", "search_result"), // 검색결과

        WRITE_REVIEW("review", "리뷰작성_조회", "write"), // 리뷰작성
        /**
         * Its pageName "detail" is also used by RESERVATION_DETAIL, but the sections differ, so
         * the two print as "review_detail" and "reservations_detail".
         */
        REVIEW_DETAIL("review", "리뷰상세_조회", "detail"), // 리뷰상세

        THEME_PRODUCT("theme", "픽메뉴기획전_조회", "product"), // 픽메뉴기획전
        THEME_SHOP("theme", "기획전매장_조회", "shop"), // 기획전매장

        V_DYEING_POPUP("virtual_dyeing", "가상염색_팝업_조회", "popup"), // 가상염색_팝업
        V_DYEING_IMAGE_CROP("virtual_dyeing", "가상염색_사진자르기_조회", "image_crop"), // 가상염색_사진자르기
        V_DYEING_RESULT("virtual_dyeing", "가상염색_염색결과_조회", "result"), // 가상염색_염색결과

        PUSH_MESSAGE("common", "푸시메시지", "message"), // 푸시메시지
        APP_SCHEME_SHOP("common", "앱스킴_매장", "scheme_shop"), // 앱스킴_매장
        APP_SCHEME_SHOP_INFO("common", "앱스킴_매장정보", "scheme_shop_info"), // 앱스킴_매장정보
        APP_SCHEME_STYLE("common", "앱스킴_스타일", "scheme_style"), // 앱스킴_스타일
        ;

        /**
         * Joins section and pageName with one underscore: SHOP_DESIGNER gives
         * "shops_designer_detail". Because several screens share a pageName, the section is what
         * keeps their strings apart.
         */
        override fun toString() = "${section}_$pageName"
    }

    /**
     * One constant per tracked tap. eventNameKr is a Korean label, screen names where the tap
     * happens, layer1 to layer3 narrow down the tapped element, and allowParams limits which keys
     * addParam keeps. No constant below passes allowParams, so each one uses the default of ID and
     * NAME. layer2 and layer3 are var, so a write to them changes the constant for every later
     * reader, toString included.
     */
    enum class Click(
        val eventNameKr: String,
        val screen: Screen,
        val layer1: String,
        var layer2: String = "",
        var layer3: String = "",
        private val allowParams: List<Param> = listOf(Param.ID, Param.NAME)
    ) {
        /**
         * With three arguments, layer2 and layer3 stay "" and toString takes its short branch:
         * Screen.PUSH_MESSAGE prints "common_message", so this click prints
         * "common_message_message".
         */
        PUSH_MESSAGE("푸시메시지_선택", Screen.PUSH_MESSAGE, "message"),

        // home_toolbar
        HOME_TOOLBAR_BUTTONS("홈_툴바_선택", Screen.HOME_TOOLBAR, "buttons"),

        // home_my_around
        HOME_MY_AROUND_SHOP_LIST_MAP("홈_내주변_매장목록_지도_선택", Screen.HOME_MY_AROUND, "shop_list", "map_image"),
        /**
         * With a layer2, toString appends it as well: "home_my_around" + "_shop_list" + "_buttons"
         * gives "home_my_around_shop_list_buttons".
         */
        HOME_MY_AROUND_SHOP_LIST_BUTTONS("홈_내주변_매장목록_버튼_선택", Screen.HOME_MY_AROUND, "shop_list", "buttons"),
        /**
         * A fifth argument fills layer3. Here "hair_shop", and "nail_shop" in the next entry, are
         * the only layer values that differ between the two constants.
         */
        HOME_MY_AROUND_SHOP_LIST_HAIR_SHOP("홈_내주변_매장목록_매장_헤어샵_선택", Screen.HOME_MY_AROUND, "shop_list", "shop", "hair_shop"),
        HOME_MY_AROUND_SHOP_LIST_NAIL_SHOP("홈_내주변_매장목록_매장_네일샵_선택", Screen.HOME_MY_AROUND, "shop_list", "shop", "nail_shop"),
        HOME_MY_AROUND_MAP_MARKER("홈_내주변_지도_마커_선택", Screen.HOME_MY_AROUND, "map", "marker"),
        HOME_MY_AROUND_MAP_SHOP("홈_내주변_지도_매장_선택", Screen.HOME_MY_AROUND, "map", "shop"),
        HOME_MY_AROUND_MAP_BUTTONS("홈_내주변_지도_버튼_선택", Screen.HOME_MY_AROUND, "map", "buttons"),
        HOME_MY_AROUND_MY_LOCATION("홈_내주변_현재_내위치_선택", Screen.HOME_MY_AROUND, "my_location"),

        // home_today
        HOME_TODAY_TOP_BANNER("홈_투데이_탑_배너_선택", Screen.HOME_TODAY, "top_banner"),
        HOME_TODAY_SHORT_CUT("홈_투데이_단축예약_선택", Screen.HOME_TODAY, "short_cut"),
        HOME_TODAY_REAL_TIME_HOT_STYLE_TAB(
            "홈_투데이_실시간_반응_좋은_스타일_탭_선택",
            Screen.HOME_TODAY,
            "real_time_hot_style",
            "tab"
        ),
        HOME_TODAY_REAL_TIME_HOT_STYLE(
            "홈_투데이_실시간_반응_좋은_스타일_사진_선택",
            Screen.HOME_TODAY,
            "real_time_hot_style",
            "photo"
        ),
        HOME_TODAY_THEME_SHOP_BANNER("홈_투데이_이주의_매장_배너_선택", Screen.HOME_TODAY, "theme_shop", "banner"),
        HOME_TODAY_THEME_SHOP_LIST("홈_투데이_이주의_매장_리스트_선택", Screen.HOME_TODAY, "theme_shop", "list"),
        HOME_TODAY_THEME_SHOP("홈_투데이_이주의_매장_선택", Screen.HOME_TODAY, "theme_shop", "shop"),
        HOME_TODAY_THEME_MENU_BANNER("홈_투데이_픽메뉴_기획전_배너_선택", Screen.HOME_TODAY, "theme_menu", "banner"),
        HOME_TODAY_THEME_MENU_LIST("홈_투데이_픽메뉴_기획전_리스트_선택", Screen.HOME_TODAY, "theme_menu", "list"),
        HOME_TODAY_THEME_MENU("홈_투데이_픽메뉴_기획전_선택", Screen.HOME_TODAY, "theme_menu", "menu"),
        HOME_TODAY_RECOMMEND_PLAN("홈_투데이_추천_기획전_선택", Screen.HOME_TODAY, "recommend_plan"),
        HOME_TODAY_INFO_TAG("홈_투데이_태그_선택", Screen.HOME_TODAY, "info_tag"),
        HOME_TODAY_HAIR_STORY("홈_투데이_헤어_스토리_선택", Screen.HOME_TODAY, "hair_story"),
        /**
         * For this entry eventName() and toString happen to match: both give
         * "home_today_notice_and_info_and_terms". The entry for SHOP_STYLE further down shows a
         * case where they differ.
         */
        HOME_TODAY_NOTICE_AND_INFO_AND_TERMS(
            "홈_투데이_공지사항_기타_선택",
            Screen.HOME_TODAY,
            "notice_and_info_and_terms"
        ),
        HOME_TODAY_EVENT_POPUP("홈_투데이_이벤트_팝업_선택", Screen.HOME_TODAY, "event_popup"),

        // home_style
        HOME_STYLE_CATEGORY("홈_스타일_카테고리_선택", Screen.HOME_STYLE, "category"),
        HOME_STYLE_CARD("홈_스타일_카드_선택", Screen.HOME_STYLE, "card"),
        HOME_STYLE_THUMBNAIL_LIST("홈_스타일_썸네일_선택", Screen.HOME_STYLE, "thumbnail", "list"),
        HOME_STYLE_THUMBNAIL_ITEM("홈_스타일_썸네일_아이템_선택", Screen.HOME_STYLE, "thumbnail", "style_photo"),
        HOME_STYLE_MORE("홈_스타일_더보기_선택", Screen.HOME_STYLE, "more"),

        // style
        STYLE_LIST_TAG("스타일_리스트_카테고리_선택", Screen.STYLE_LIST, "tag"),
        STYLE_LIST_LIKE("스타일_리스트_사진_관심_선택", Screen.STYLE_LIST, "like"),
        STYLE_LIST_ITEM("스타일_리스트_사진_선택", Screen.STYLE_LIST, "photo"),
        STYLE_LIST_REGIONS("스타일_리스트_지역_선택", Screen.STYLE_LIST, "regions"),
        STYLE_LIST_FILTER("스타일_리스트_필터_선택", Screen.STYLE_LIST, "filter"),

        STYLE_DETAIL_INFO_FAVORITE("스타일_상세_관심_선택", Screen.STYLE_DETAIL, "info", "favorite"),
        STYLE_DETAIL_INFO_SHARE("스타일_상세_공유_선택", Screen.STYLE_DETAIL, "info", "share"),
        STYLE_DETAIL_INFO_HOME("스타일_상세_헤어샵홈_선택", Screen.STYLE_DETAIL, "info", "home"),
        STYLE_DETAIL_INFO_IMAGE("스타일_상세_이미지_선택", Screen.STYLE_DETAIL, "info", "image"),
        STYLE_DETAIL_INFO_DESIGNER("스타일_상세_디자이너_선택", Screen.STYLE_DETAIL, "info", "designer"),
        STYLE_DETAIL_INFO_SHOP("스타일_상세_매장_선택", Screen.STYLE_DETAIL, "info", "shop"),
        STYLE_DETAIL_INFO_TAG("스타일_상세_태그_선택", Screen.STYLE_DETAIL, "info", "tag"),
        STYLE_DETAIL_MENU("스타일_상세_메뉴_선택", Screen.STYLE_DETAIL, "menu"),
        STYLE_DETAIL_OTHER_STYLE("스타일_상세_비슷한_스타일_사진_선택", Screen.STYLE_DETAIL, "other_style", "item"),
        STYLE_DETAIL_OTHER_STYLE_MORE("스타일_상세_비슷한_스타일_더보기_선택", Screen.STYLE_DETAIL, "other_style", "more"),
        STYLE_DETAIL_DESIGNER_STYLE("스타일_상세_디자이너_스타일_사진_선택", Screen.STYLE_DETAIL, "designer_style", "item"),
        STYLE_DETAIL_DESIGNER_STYLE_MORE("스타일_상세_디자이너_스타일_더보기_선택", Screen.STYLE_DETAIL, "designer_style", "more"),
        STYLE_DETAIL_SHOP_STYLE("스타일_상세_매장_스타일_사진_선택", Screen.STYLE_DETAIL, "shop_style", "item"),
        STYLE_DETAIL_SHOP_STYLE_MORE("스타일_상세_매장_스타일_더보기_선택", Screen.STYLE_DETAIL, "shop_style", "more"),

        //Search
        SEARCH_REGION("검색_지역_선택", Screen.SEARCH, "region"),
        SEARCH_STYLE_TAG("검색_스타일태그_선택", Screen.SEARCH, "style_tag"),
        SEARCH_BRAND("검색_브랜드_선택", Screen.SEARCH, "brand"),

        //Search Result
        SEARCH_RESULT_HAIR_SHOP("검색결과_매장_헤어샵_선택", Screen.SEARCH_RESULT, "shop", "hair_shop"),
        SEARCH_RESULT_NAIL_SHOP("검색결과_매장_네샵_선택", Screen.SEARCH_RESULT, "shop", "nail_shop"),
        SEARCH_RESULT_BUTTONS("검색결과_버튼_선택", Screen.SEARCH_RESULT, "buttons"),
        SEARCH_RESULT_MAP_MARKER("검색결과_전체지도_마커_선택", Screen.SEARCH_RESULT, "map", "marker"),
        SEARCH_RESULT_MAP_SHOP("검색결과_전체지도_매장_선택", Screen.SEARCH_RESULT, "map", "shop"),

        //My
        MY_BUTTONS("마이_버튼_선택", Screen.MY_HOME, "buttons"),
        MY_RESERVATION_CARD("마이_예약카드_선택", Screen.MY_HOME, "reservation", "card"),
        MY_RESERVATION_REMAKE("마이_다시예약_선택", Screen.MY_HOME, "reservation", "remake"),
        MY_RESERVATION_CANCEL("마이_예약취소_선택", Screen.MY_HOME, "reservation", "cancel"),
        MY_RESERVATION_REVIEW("마이_예약리뷰_선택", Screen.MY_HOME, "reservation", "review"),
        MY_RESERVATION_WRITE("마이_예약리뷰_선택", Screen.MY_HOME, "reservation", "write"),
        MY_RESERVATION_CHANGE("마이_예약변경_선택", Screen.MY_HOME, "reservation", "change"),

        // 쿠폰스캔 -  직접입력 선택
        MY_COUPON_SCAN_INPUT("마이쿠폰스캔_직접입력_선택", Screen.MY_COUPON_SCAN, "input"),

        //My 예약목록
        MY_RESERVATION_LIST_CARD("마이예약목록_카드_선택", Screen.MY_RESERVATION_LIST, "card"),
        MY_RESERVATION_LIST_REMAKE("마이예약목록_다시예약_선택", Screen.MY_RESERVATION_LIST, "buttons", "remake"),
        MY_RESERVATION_LIST_CANCEL("마이예약목록_취소_선택", Screen.MY_RESERVATION_LIST, "buttons", "cancel"),
        MY_RESERVATION_LIST_REVIEW("마이예약목록_리뷰보기_선택", Screen.MY_RESERVATION_LIST, "buttons", "review"),
        MY_RESERVATION_LIST_WRITE("마이예약목록_리뷰작성_선택", Screen.MY_RESERVATION_LIST, "buttons", "write"),
        MY_RESERVATION_LIST_CHANGE("마이예약목록_변경_선택", Screen.MY_RESERVATION_LIST, "buttons", "change"),

        //My 혜택
        MY_BENEFIT_COUPON_DOWNLOAD("마이혜택_쿠폰_다운로드_선택", Screen.MY_BENEFIT, "coupon_download"),
        MY_BENEFIT_EVENT("마이혜택_이벤트_선택", Screen.MY_BENEFIT, "event"),

        //My 관심
        MY_FAVORITE_SHOP("마이관심_매장_선택", Screen.MY_FAVORITE, "shop"),
        MY_FAVORITE_MENU("마이관심_메뉴_선택", Screen.MY_FAVORITE, "menu"),
        MY_FAVORITE_STYLE("마이관심_스타일_선택", Screen.MY_FAVORITE, "style"),
        MY_FAVORITE_DESIGNER("마이관심_디자이너_선택", Screen.MY_FAVORITE, "designer"),


        //Shop Detail
        SHOP_TOP_FAVORITE("매장상세_상단_관심_선택", Screen.SHOP, "top", "favorite"),
        SHOP_TOP_SHARE("매장상세_상단_공유_선택", Screen.SHOP, "top", "share"),
        SHOP_TOP_HOME("매장상세_상단_헤어샵홈_선택", Screen.SHOP, "top", "home"),
        SHOP_INFO_FAVORITE("매장상세_정보_관심_선택", Screen.SHOP, "info", "favorite"),
        SHOP_INFO_IMAGE("매장상세_사진_선택", Screen.SHOP, "info", "image"),
        SHOP_INFO_NOTICE("매장상세_공지사항_선택", Screen.SHOP, "info", "notice"),
        SHOP_INFO_REVIEW("매장상세_리뷰_선택", Screen.SHOP, "info", "review"),
        SHOP_INFO_LOCATION("매장상세_위치_선택", Screen.SHOP, "info", "location"),
        SHOP_INFO_DETAIL("매장상세_정보_선택", Screen.SHOP, "info", "detail"),
        SHOP_INFO_DESIGNER("매장상세_디자이너_선택", Screen.SHOP, "info", "designer"),
        /**
         * Here the two strings differ: eventName() gives "shop_style", while toString gives
         * "shops_shop_home_style", built from Screen.SHOP's section and page name.
         */
        SHOP_STYLE("매장상세_스타일_선택", Screen.SHOP, "style"),
        SHOP_COUPON("매장상세_쿠폰_선택", Screen.SHOP, "coupon"),
        SHOP_MENU("매장상세_메뉴_선택", Screen.SHOP, "menu"),

        //Shop Designer List
        SHOP_DESIGNER_LIST_ITEM("매장_디자이너목록_선택", Screen.SHOP_DESIGNER_LIST, "designer"),

        //Shop Style
        SHOP_STYLE_TOP_HOME("매장_스타일_상단_헤어샵홈_선택", Screen.SHOP_STYLE, "top", "home"),
        SHOP_STYLE_PHOTO("매장_스타일_사진_선택", Screen.SHOP_STYLE, "style", "photo"),
        SHOP_STYLE_LIKE("매장_스타일_관심_선택", Screen.SHOP_STYLE, "style", "like"),

        //Shop Designer
        SHOP_DESIGNER_FAVORITE("매장_디자이너_관심_선택", Screen.SHOP_DESIGNER, "favorite"),
        SHOP_DESIGNER_SHARE("매장_디자이너_공유_선택", Screen.SHOP_DESIGNER, "share"),
        SHOP_DESIGNER_HOME("매장_디자이너_헤어샵홈_선택", Screen.SHOP_DESIGNER, "home"),
        SHOP_DESIGNER_PROFILE_IMAGE("매장_디자이너_프로필사진_선택", Screen.SHOP_DESIGNER, "image"),
        SHOP_DESIGNER_SHOP_NAME("매장_디자이너_매장명_선택", Screen.SHOP_DESIGNER, "shop_name"),
        SHOP_DESIGNER_RESERVATION("매장_디자이너_예약_선택", Screen.SHOP_DESIGNER, "reservation"),
        SHOP_DESIGNER_STYLE("매장_디자이너_스타일_선택", Screen.SHOP_DESIGNER, "style", "item"),
        SHOP_DESIGNER_STYLE_LIKE("매장_디자이너_스타일_관심_선택", Screen.SHOP_DESIGNER, "style", "like"),
        SHOP_DESIGNER_TAB("매장_디자이너_탭_선택", Screen.SHOP_DESIGNER, "tab"),
        SHOP_DESIGNER_REVIEW_DESIGNER("매장_디자이너_리뷰_디자이너_선택", Screen.SHOP_DESIGNER, "review", "designer"),
        SHOP_DESIGNER_REVIEW_REPORT("매장_디자이너_리뷰_신고_선택", Screen.SHOP_DESIGNER, "review", "report"),

        //Shop Review
        SHOP_REVIEW_HOME("매장_리뷰상세_헤어샵홈_이동_선택", Screen.SHOP_REVIEW, "home"),
        SHOP_REVIEW_FILTER("매장_리뷰상세_필터_선택", Screen.SHOP_REVIEW, "filter"),
        SHOP_REVIEW_PHOTO("매장_리뷰상세_사진_선택", Screen.SHOP_REVIEW, "photo"),
        SHOP_REVIEW_REPORT("매장_리뷰상세_신고_선택", Screen.SHOP_REVIEW, "report"),
        SHOP_REVIEW_DESIGNER("매장_리뷰상세_디자이너_선택", Screen.SHOP_REVIEW, "designer"),


        //Menu
        MENU_SHOP_LINK("메뉴_매장링크_선택", Screen.SHOP_MENU, "shop_link"),
        MENU_COUPON("메뉴_쿠폰_선택", Screen.SHOP_MENU, "coupon"),
        MENU_REVIEW("메뉴_리뷰_선택", Screen.SHOP_MENU, "tab", "review"),
        MENU_INFO("메뉴_정보_선택", Screen.SHOP_MENU, "tab", "info"),
        MENU_RELATED_THEME("메뉴_관련기획전_선택", Screen.SHOP_MENU, "related_theme"),
        MENU_RESERVATION("메뉴_예약_선택", Screen.SHOP_MENU, "reservation"),
        MENU_FAVORITE("메뉴_관심_선택", Screen.SHOP_MENU, "favorite"),
        MENU_SHARE("메뉴_공유_선택", Screen.SHOP_MENU, "share"),
        MENU_HOME("메뉴_헤어샵홈_선택", Screen.SHOP_MENU, "home"),
        MENU_REVIEW_REPORT("메뉴_리뷰_신고_선택", Screen.SHOP_MENU, "review", "report"),
        MENU_REVIEW_DESIGNER("메뉴_리뷰_디자이너_선택", Screen.SHOP_MENU, "review", "designer"),

        //예약 일정 선택
        RESERVATION_SCHEDULE_SUBMIT("예약하기_버튼_선택", Screen.RESERVATION_SCHEDULE, "submit"),
        RESERVATION_SCHEDULE_DESIGNER("예약하기_디자이너_선택", Screen.RESERVATION_SCHEDULE, "designer"),

        //예약 변경 스케줄선택
        RESERVATION_CHANGE_SUBMIT("예약변경_버튼_선택", Screen.RESERVATION_CHANGE, "submit"),
        RESERVATION_CHANGE_DESIGNER("예약변경_디자이너_선택", Screen.RESERVATION_CHANGE, "designer"),

        //예약 상세 정보
        RESERVATION_DETAIL_INFO("예약상세_정보_선택", Screen.RESERVATION_DETAIL, "info"),
        RESERVATION_DETAIL_REMAKE("예약상세_다시예약_선택", Screen.RESERVATION_DETAIL, "buttons", "remake"),
        RESERVATION_DETAIL_CANCEL("예약상세_취소_선택", Screen.RESERVATION_DETAIL, "buttons", "cancel"),
        RESERVATION_DETAIL_REVIEW("예약상세_리뷰보기_선택", Screen.RESERVATION_DETAIL, "buttons", "review"),
        RESERVATION_DETAIL_WRITE("예약상세_리뷰작성_선택", Screen.RESERVATION_DETAIL, "buttons", "write"),
        RESERVATION_DETAIL_CHANGE("예약상세_변경_선택", Screen.RESERVATION_DETAIL, "buttons", "change"),

        // 가상염색 pop
        V_DYEING_POPUP_SHOT("가상염색_팝업_촬영_선택", Screen.V_DYEING_POPUP, "shot"),
        V_DYEING_POPUP_GALLERY("가상염색_팝업_앨범_선택", Screen.V_DYEING_POPUP, "gallery"),

        // 가상염색 image crop
        V_DYEING_IMAGE_CROP_SHOT("가상염색_크롭_촬영_선택", Screen.V_DYEING_IMAGE_CROP, "shot"),
        V_DYEING_IMAGE_CROP_GALLERY("가상염색_크롭_앨범_선택", Screen.V_DYEING_IMAGE_CROP, "gallery"),
        V_DYEING_IMAGE_CROP_START("가상염색_크롭_염색시작_선택", Screen.V_DYEING_IMAGE_CROP, "start"),

        // 가상염색 result
        V_DYEING_SUCCESS_SHOT("가상염색_성공_촬영_선택", Screen.V_DYEING_RESULT, "success", "shot"),
        V_DYEING_SUCCESS_GALLERY("가상염색_성공_앨범_선택", Screen.V_DYEING_RESULT, "success", "gallery"),
        V_DYEING_SUCCESS_DOWNLOAD("가상염색_성공_다운로드_선택", Screen.V_DYEING_RESULT, "success", "download"),
        V_DYEING_SUCCESS_SHARE("가상염색_성공_공유_선택", Screen.V_DYEING_RESULT, "success", "share"),
        V_DYEING_SUCCESS_STYLE("가상염색_성공_관련스타일_선택", Screen.V_DYEING_RESULT, "success", "style"),
        V_DYEING_FAIL_SHOT("가상염색_실패_촬영_선택", Screen.V_DYEING_RESULT, "fail", "shot"),
        V_DYEING_FAIL_GALLERY("가상염색_실패_앨범_선택", Screen.V_DYEING_RESULT, "fail", "gallery"),

        //메뉴기획전
        THEME_PRODUCT_SHOP("메뉴기획전_매장_선택", Screen.THEME_PRODUCT, "shop"),
        THEME_PRODUCT_MENU("메뉴기획전_메뉴_선택", Screen.THEME_PRODUCT, "menu"),
        THEME_PRODUCT_SHARE("메뉴기획전_공유_선택", Screen.THEME_PRODUCT, "share"),
        THEME_PRODUCT_HOME("메뉴기획전_헤어샵홈_선택", Screen.THEME_PRODUCT, "home"),
        THEME_PRODUCT_LOCATION_CATEGORY(
            "메뉴기획전_지역카테고리_선택",
            Screen.THEME_PRODUCT,
            "location_category"
        ),
        THEME_PRODUCT_MORE_TITLE("메뉴기획전_더보기_선택", Screen.THEME_PRODUCT, "more_title"),


        //매장기획전
        THEME_SHOP_ITEM("매장기획전_매장_선택", Screen.THEME_SHOP, "shop"),
        THEME_SHOP_SHARE("매장기획전_공유_선택", Screen.THEME_SHOP, "share"),
        THEME_SHOP_HOME("매장기획전_헤어샵홈_선택", Screen.THEME_SHOP, "home"),
        THEME_SHOP_LOCATION_CATEGORY(
            "매장기획전_지역카테고리_선택",
            Screen.THEME_SHOP,
            "location_category"
        ),
        THEME_SHOP_MORE_TITLE("매장기획전_더보기_선택", Screen.THEME_SHOP, "more_title"),

        ;

        /**
         * There is one map per enum constant, and it lives as long as the constant. A value added
         * for one event stays in place until params() reads the map, which then clears it.
         */
        private val params = HashMap<String, String>()

        // Only parameters listed in allowParams are recorded
        @Synchronized
        fun addParam(key: Param, value: Any?): Click {
            // Each call holds the constant's own lock separately, so a chain of calls is several
            // locked calls and not one. The value becomes text: null turns into "", a String is
            // kept, and anything else goes through toString, so 12 becomes "12" and true becomes
            // "true".
            val stringValue = when (value) {
                null -> ""
                is String -> value
                else -> value.toString()
            }
            // The key is stored in Param's lowercase form, so Param.ID is stored as "id". A second
            // add with the same key replaces the earlier value. With the default list,
            // addParam(Param.PRICE, 1000) changes nothing.
            if (allowParams.contains(key)) params[key.toString()] = stringValue
            // Returning the constant lets calls chain, as in SHOP_MENU.addParam(Param.ID,
            // 7).addParam(Param.NAME, "x").params().
            return this
        }

        /**
         * Unlike toString, this is only the lowercased constant name, such as "shop_designer_tab";
         * the screen and the layers play no part.
         */
        fun eventName() = name.lowercase()

        /**
         * This converts whatever the map holds at call time, including values added since the
         * last call, and then clears the map.
         */
        @Synchronized
        fun params(): Bundle = params.toBundle().also { params.clear() }

        /**
         * Appends the screen text first, then layer1, then layer2 when it is non-empty, each
         * joined with '_'. append(screen) uses Screen.toString, so the section and page name lead
         * the string.
         */
        override fun toString(): String {
            return StringBuilder().apply {
                // When layer2 is empty, the else branch keeps a trailing underscore off the
                // string: HOME_STYLE_MORE gives "home_style_more".
                if (layer2.isNotEmpty()) {
                    append(screen)
                    append('_');
                    append(layer1);
                    append('_');
                    append(layer2)
                } else {
                    append(screen)
                    append('_');
                    append(layer1)
                }
            }.toString()
        }
    }

    /**
     * Events other than taps, with the same per-constant map and addParam/params() pair as Click.
     * Here the allowed keys default to none.
     */
    enum class CustomEvent(private val allowParams: List<Param> = emptyList()) {
        /**
         * SCREEN and CLICK_CONTENT keep the empty default, so addParam on them stores nothing and
         * params() always works from an empty map.
         */
        SCREEN,
        CLICK_CONTENT,
        /**
         * Only Param.VALUE is kept, under the key "value": FIND_LOCATION.addParam(Param.VALUE,
         * 3.5) records "3.5", and any other key is dropped.
         */
        FIND_LOCATION(listOf(Param.VALUE));

        /**
         * As in Click, this map belongs to the enum constant itself. Values persist until
         * params() reads the map, which then clears it.
         */
        private val params = HashMap<String, String>()

        // Only parameters listed in allowParams are recorded
        @Synchronized
        fun addParam(key: Param, value: Any?): CustomEvent {
            // Same conversion as Click.addParam: null becomes "", a String is kept, and any other
            // value is stored in its toString form.
            val stringValue = when (value) {
                null -> ""
                is String -> value
                else -> value.toString()
            }
            if (allowParams.contains(key)) params[key.toString()] = stringValue
            return this
        }

        /**
         * Gives "screen", "click_content" or "find_location".
         */
        fun eventName() = name.lowercase()

        /**
         * Takes the same constant-level lock as addParam, so an add never runs partway through
         * this read-and-clear. A value added after this call appears in the next call's result.
         */
        @Synchronized
        fun params(): Bundle = params.toBundle().also { params.clear() }
    }

    /**
     * There is no toString override, so these print their uppercase names, such as
     * "PURCHASE_CANCEL". desc holds a Korean label.
     */
    enum class EcommerceType(val desc: String) {
        PURCHASE("예약 완료"),
        PURCHASE_CANCEL("예약 후 취소"),
        ;
    }

    /**
     * Each constant carries a Korean label in desc. Printing falls back to the constant name, such
     * as "GUIDE_QUERY".
     */
    enum class SearchType(val desc: String) {
        KEYWORD("키워드"),
        GUIDE_QUERY("가이드쿼리"),
        SUGGEST("제안"),
        HISTORY("이전검색키워드"),
        ;
    }

    /**
     * Bare constants with no fields; their text form is the uppercase name, such as "MY_AROUND".
     */
    enum class SearchResultType {
        SHOP,
        MENU,
        STYLE,
        STYLER,
        MY_AROUND,
        ;
    }

    /**
     * Same pattern as SearchType: desc is a label, and the printed form is the name, such as
     * "IMPRESSIONS".
     */
    enum class CampaignType(val desc: String) {
        IMPRESSIONS("노출"),
        CLICK("클릭"),
        CLOSE("닫기"),
        ;
    }
}
