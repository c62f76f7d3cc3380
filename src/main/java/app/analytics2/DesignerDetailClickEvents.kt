/*
 * Groups click-event definitions for a designer detail screen as Pair values of a Korean event
 * name and a list of lowercase keys, with home-tab and style-list events in nested objects reached
 * through DesignerDetailClickEvents. Nothing here sends an event; callers read first and second of
 * a Pair. A key list's first entry names the area (review, tab, top, home, style_list), and any
 * later entries narrow it to a target.
 */
package app.analytics2

object DesignerDetailClickEvents {
    /**
     * Every review event below carries the same single key list, ["review"], so only the first of
     * the Pair tells these seven apart.
     */
    val reviewAllView: Pair<String, List<String>> =
        "전체보기_선택" to listOf("review")
    val reviewOnly: Pair<String, List<String>> =
        "포토리뷰_선택" to listOf("review")
    val reviewPhotoOnly: Pair<String, List<String>> =
        "리뷰_사진리뷰만보기_선택" to listOf("review")
    val reviewSort: Pair<String, List<String>> =
        "리뷰_정렬_선택" to listOf("review")
    val reviewListMenu: Pair<String, List<String>> =
        "리뷰목록_메뉴_선택" to listOf("review")
    private val reviewListDesigner: Pair<String, List<String>> =
        "리뷰목록_디자이너_선택" to listOf("review")
    val reviewPage: Pair<String, List<String>> =
        "리뷰포토_선택" to listOf("review")

    /**
     * Tab keys follow a two-level shape, area then target: tabProduct.second is ["tab",
     * "product"].
     */
    val tabHome: Pair<String, List<String>> =
        "디자이너상세_탭_홈_선택" to listOf("tab", "home")
    val tabProduct: Pair<String, List<String>> =
        "디자이너상세_탭_메뉴_선택" to listOf("tab", "product")
    val tabStyle: Pair<String, List<String>> =
        "디자이너상세_탭_스타일_선택" to listOf("tab", "style")
    val tabReview: Pair<String, List<String>> =
        "디자이너상세_탭_리뷰_선택" to listOf("tab", "review")

    val topFavorite: Pair<String, List<String>> =
        "디자이너상세_상단_관심_선택" to listOf("top", "favorite")
    val topProfile: Pair<String, List<String>> =
        "디자이너상세_상단_프로필사진_선택" to listOf("top", "profile")
    val topShare: Pair<String, List<String>> =
        "디자이너상세_상단_공유_선택" to listOf("top", "share")
    val topShop: Pair<String, List<String>> =
        "디자이너상세_상단_매장_선택" to listOf("top", "shop")
    private val topCoupon: Pair<String, List<String>> =
        "디자이너상세_상단_쿠폰_선택" to listOf("top", "coupon")
    private val topMore: Pair<String, List<String>> =
        "디자이너상세_정보더보기_선택" to listOf("top", "more")

    /**
     * Key lists in this nested object all start with "home" and reach up to three levels;
     * homeStyleStyle repeats "style" for a style inside the style section.
     */
    object HomeTabClickEvents {
        val homeReviewMore: Pair<String, List<String>> =
            "디자이너상세_홈_리뷰_리뷰전체보기_선택" to listOf("home", "review", "more")
        val homeYoutubeMore: Pair<String, List<String>> =
            "디자이너상세_홈_유튜브_유튜브에서전체보기_선택" to listOf("home", "youtube", "more")

        val homeStyleStyle: Pair<String, List<String>> =
            "디자이너상세_홈_스타일_스타일_선택" to listOf("home", "style", "style")
        val homeStyleMore: Pair<String, List<String>> =
            "디자이너상세_홈_스타일_스타일전체보기_선택" to listOf("home", "style", "more")
        val homeProductPickMenu: Pair<String, List<String>> =
            "디자이너상세_홈_메뉴_추천메뉴_선택" to listOf("home", "product", "pickmenu")
        val homeProductMore: Pair<String, List<String>> =
            "디자이너상세_홈_메뉴_메뉴전체보기_선택" to listOf("home", "product", "more")
        val homeMagazine: Pair<String, List<String>> =
            "디자이너상세_홈_매거진_선택" to listOf("home", "magazine")
        val homeYoutubeVideo: Pair<String, List<String>> =
            "디자이너상세_홈_유튜브_영상_선택" to listOf("home", "youtube", "video")
    }

    /**
     * Its single key list has one entry, "style_list", with no further target.
     */
    object StyleListClickEvents {
        val styleList: Pair<String, List<String>> =
            "디자이너상세_스타일목록_사진_선택" to listOf("style_list")
    }
}
