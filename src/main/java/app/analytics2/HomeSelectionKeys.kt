/*
 * Keeps one Pair per home-screen selection, with the event name first and an ordered list of path
 * segments second, built with the infix to. Every pair is created once, when the object is first
 * accessed. The lists come from listOf and are read-only, so all callers share the same instances.
 * Paths run from one to three segments, with the outer group first, so code that groups events can
 * match on the first element. The object holds data only: no member reads or combines another, and
 * callers pick a pair by property name.
 */
package app.analytics2

/**
 * 홈 화면 선택 이벤트 이름과 로그 경로의 쌍.
 */
object HomeSelectionKeys {

    // ── navigation ──
    val messageIcon = "홈_내비게이션_알림목록_선택" to listOf("navigation", "message_icon")
    /**
     * Both navigation pairs share the first segment, so a consumer filtering on "navigation" gets
     * both, and only the second segment tells them apart.
     */
    val searchBar = "홈_메인검색바_선택" to listOf("navigation", "search_bar")

    // ── location_recommendation ──
    val changeRegion = "홈_지역변경_선택" to listOf("location_recommendation", "change_region")

    // ── welcome / reservation_card ──
    val welcomeMessage = "홈_웰컴_메시지_선택" to listOf("welcome", "message")
    val reservationDetail = "홈_예약카드_예약상세보기_선택" to listOf("reservation_card", "reservation_detail")
    /**
     * The review-card pairs add a middle "review" segment and go three levels deep, where
     * reservationDetail stops at two. reviewReservationDetail ends in the same
     * "reservation_detail" as reservationDetail, so only that middle segment separates them.
     */
    val createReview = "홈_예약카드_리뷰카드_리뷰쓰기_선택" to listOf("reservation_card", "review", "create_review")
    val reviewReservationDetail = "홈_예약카드_리뷰카드_예약상세_선택" to listOf("reservation_card", "review", "reservation_detail")
    val readReview = "홈_예약카드_리뷰카드_리뷰보기_선택" to listOf("reservation_card", "review", "read_review")
    /**
     * Starts with "welcome" but has "reservation_card" as its second segment, so a match on the
     * first segment alone groups it with welcomeMessage, not with the reservation card pairs.
     */
    private val welcomeSurvey = "홈_웰컴_예약_설문_선택" to listOf("welcome", "reservation_card", "survey")
    private val firstReservationCoupon = "홈_웰컴_첫예약쿠폰_선택" to listOf("welcome", "first_reservation_coupon")

    // ── reservation_card ──
    val interestedMenu = "홈_예약카드_최근관심메뉴_선택" to listOf("reservation_card", "interested_menu")
    val rebook = "홈_예약카드_다시예약_선택" to listOf("reservation_card", "rebook")
    val favoriteStyler = "홈_예약카드_단골디자이너_선택" to listOf("reservation_card", "favorite_styler")

    // ── home ──
    val quickCategory = "홈_카테고리퀵버튼_선택" to listOf("home", "quick", "category")
    /**
     * quickLink's path, home then quick, is a prefix of quickCategory's, so prefix matching on
     * home/quick catches both.
     */
    val quickLink = "홈_퀵링크_선택" to listOf("home", "quick")
    /**
     * Single-segment paths like this one and tabOnly have no outer group, so code that reads a
     * second element must allow a one-element list.
     */
    private val searchBarOnly = "홈_서치바_선택" to listOf("search_bar")
    private val tabOnly = "홈_추천탭_선택" to listOf("tab")
    // ── tab_list ──
    private val tabList = "홈_우리동네_예약가능한매장_서울외지역" to listOf("tab_list", "list")

    // ── recommendation ──
    val recommendationStylerList = "홈_추천디자이너_디자이너_선택" to listOf("location_recommendation", "recommendation_styler_list")

    // ── home ──
    val topBanner = "홈_탑배너_선택" to listOf("home", "top_banner")
    val topBannerMore = "홈_탑배너_더보기_선택" to listOf("home", "top_banner_more")

    // ── location_recommendation ──
    private val recommendationTaldanorShop = "홈_추천헤어샵_매장_선택" to listOf("location_recommendation", "recommendation_taldanor_list", "shop")
    /**
     * The "more" and "another" tails recur across several lists, and the middle segment names the
     * list, so the full path identifies the event, not its last segment.
     */
    private val recommendationTaldanorMore = "홈_추천헤어샵_모두보기_선택" to listOf("location_recommendation", "recommendation_taldanor_list", "more")
    private val recommendationTaldanorAnother = "홈_추천헤어샵_다른시술_선택" to listOf("location_recommendation", "recommendation_taldanor_list", "another")
    private val timesaleShop = "홈_타임세일_매장_선택" to listOf("location_recommendation", "timesale_shop_list", "shop")
    private val timesaleMore = "홈_타임세일_모두보기_선택" to listOf("location_recommendation", "timesale_shop_list", "more")
    val newShopList = "홈_새로오픈한_매장_선택" to listOf("location_recommendation", "new_shop_list")
    private val newTaldanorShop = "홈_새로오픈한에스테틱_매장_선택" to listOf("location_recommendation", "new_taldanor_list", "shop")
    private val newTaldanorMore = "홈_새로오픈한헤어샵_모두보기_선택" to listOf("location_recommendation", "new_taldanor_list", "more")
    private val availableNailshopShop = "홈_예약가능한네일샵_매장_선택" to listOf("location_recommendation", "available_nailshop_list", "shop")
    private val availableNailshopMore = "홈_예약가능한네일샵_모두보기_선택" to listOf("location_recommendation", "available_nailshop_list", "more")
    private val searchOtherRegion = "홈_추천정보준비중_다른지역찾아보기_선택" to listOf("location_recommendation", "search_other_region")
    /**
     * Has the same event name and the same path as changeRegion, so the two Pairs compare equal
     * and hash the same.
     */
    private val locationChangeRegion = "홈_지역변경_선택" to listOf("location_recommendation", "change_region")
    private val newEstheticShop = "홈_새로오픈한_에스테틱_매장_서울외지역" to listOf("location_recommendation", "new_esthetic_list", "shop")

    /**
     * The stylebook pairs put style_recommendation first, which groups them with the hair and nail
     * style lists further down.
     */
    private val stylebookMagazine = "홈_스타일북_매거진_선택" to listOf("style_recommendation", "stylebook_list", "magazine")
    private val stylebookMore = "홈_스타일북_매거진_더보기_선택" to listOf("style_recommendation", "stylebook_list", "more")
    // ── recently ──
    val recentlyStyle = "홈_최근본스타일_스타일_선택" to listOf("recently", "recently_style")
    val recentlyStyleDeleteAll = "홈_최근본스타일_전체삭제_선택" to listOf("recently", "recently_style", "delete_all")
    /**
     * delete and delete_all sit one level below recently_style, beside recentlyStyle's two-level
     * path.
     */
    val recentlyStyleDelete = "홈_최근본스타일_삭제_선택" to listOf("recently", "recently_style", "delete")

    // ── hair_style ──
    val hairStyle = "홈_추천헤어스타일_스타일_선택" to listOf("style_recommendation", "recommendation_hair_style_list", "style")
    val hairStyleTab = "홈_추천헤어스타일_탭_선택" to listOf("style_recommendation", "recommendation_hair_style_list", "tab")
    val hairStyleTag = "홈_추천헤어스타일_태그_선택" to listOf("style_recommendation", "recommendation_hair_style_list", "style_tag")
    val hairStyleMore = "홈_추천헤어스타일_모두보기_선택" to listOf("style_recommendation", "recommendation_hair_style_list", "more")
    private val hairStyleAnother = "홈_추천헤어스타일_다른스타일_선택" to listOf("style_recommendation", "recommendation_hair_style_list", "another")
    // ── nail_style ──
    val nailStyle = "홈_추천네일스타일_스타일_선택" to listOf("style_recommendation", "recommendation_nail_style_list", "style")
    val nailStyleMore = "홈_추천네일스타일_모두보기_선택" to listOf("style_recommendation", "recommendation_nail_style_list", "more")
    val nailStyleTag = "홈_추천네일스타일_태그_선택" to listOf("style_recommendation", "recommendation_nail_style_list", "style_tag")

    /**
     * Has two segments under style_recommendation, unlike the three-level style lists.
     */
    val updateProfile = "홈_스타일_프로필업데이트_선택" to listOf("style_recommendation", "update_profile")

    // ── product_recommendation ──
    val categoryTab = "홈_메뉴추천탭_선택" to listOf("product_recommendation", "category_tab")
    val productList = "홈_메뉴추천_메뉴_선택" to listOf("product_recommendation", "recommendation_product_list")

    // ── rebook_recommendation ──
    val rebookCategoryTab = "홈_재예약_많은_샵_매장_탭_선택" to listOf("rebook_recommendation", "category_tab")
    /**
     * Shares the rebook_recommendation group with rebookCategoryTab, whose last segment,
     * category_tab, matches categoryTab's. categoryTab sits under product_recommendation, so the
     * first segment separates the two tabs.
     */
    val rebookShopList = "홈_재예약_많은_샵_매장_선택" to listOf("rebook_recommendation", "recommendation_rebook_shop_list")

    // ── recently ──
    val recentlyMenu = "홈_최근본메뉴_선택" to listOf("recently", "recently_menu")
    val recentlyMenuDeleteAll = "홈_최근본메뉴_전체삭제_선택" to listOf("recently", "recently_menu", "delete_all")
    val recentlyMenuDelete = "홈_최근본메뉴_개별삭제_선택" to listOf("recently", "recently_menu", "delete")

    // ── tab_list ──
    private val styleTab = "홈_스타일추천_탭_선택" to listOf("tab_list", "tab")
    /**
     * Has the same path as styleTab but a different event name, so the path alone cannot tell them
     * apart; compare the first element.
     */
    private val styleTagTab = "홈_스타일추천_태그_선택" to listOf("tab_list", "tab")

    // ── region_shop ──
    val regionShopTab = "홈_우리동네_예약가능한매장_탭_선택" to listOf("home", "region_shop_tab")
    // regionShopList: 매장 리스트 아이템
    val regionShopList = "홈_우리동네_예약가능한매장_선택" to listOf("home", "region_shop_list")

}
