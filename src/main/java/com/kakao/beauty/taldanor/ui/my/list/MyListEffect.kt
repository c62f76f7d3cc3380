/*
 * One-shot effects the list can emit, split into two kinds. Two of them carry a scheme string to
 * open, and the rest are argument-free navigation singletons.
 */
package com.kakao.beauty.taldanor.ui.my.list

sealed class MyListEffect {

    class OpenAppScheme(
        val appScheme: String,
    ) : MyListEffect()

    /**
     * This also keeps its string in a property named appScheme, and as a plain class it compares
     * by reference.
     */
    class OpenAppLink(
        val appScheme: String,
    ) : MyListEffect()

    object NavigateToFavoriteShop : MyListEffect()

    object NavigateToFavoriteDesigner : MyListEffect()

    object NavigateToFavoriteMenu : MyListEffect()

    object NavigateToFavoriteStyle : MyListEffect()

    object NavigateToFavoriteMagazine : MyListEffect()

    object NavigateToNotice : MyListEffect()

}
