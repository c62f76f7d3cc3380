/*
 * Defines favorites-screen click events as Pairs of a Korean event name and a two-entry key list,
 * area then target, read through first and second.
 */
package app.analytics2

object MyFavoriteClickEvents {
    val favoriteStyleTab =
        "마이_내_관심_메뉴_탭_목록_탭_선택" to listOf("favorite_style_list", "favorite_style")
    val favoriteShopTab =
        "마이_내_관심_매장_탭_목록_탭_선택" to listOf("tab_list", "tab")
    val favoriteDesigner =
        "마이_내_관심_디자이너_선택" to listOf("favorite_shop_list", "favorite_styler")
    val favoriteShop =
        "마이_내_관심_매장_선택" to listOf("favorite_shop_list", "favorite_shop")
}
