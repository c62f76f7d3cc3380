/*
 * A sealed hierarchy of rows for the "my" list. Each row pairs a fixed title string resource with
 * a click action supplied when the row is built. Only MyFavorite and ServiceCenter default that
 * action to an empty lambda, so every other row must be given one.
 */
package com.kakao.beauty.taldanor.ui.my.list

import res.StringRes

/**
 * Each entry fixes its title resource here; hasLineDivider stays false unless a subclass passes
 * true, which only the last entry of each group (FavoriteMagazine, Join) does.
 */
sealed class MyList(
    val titleRes: Int,
    val hasLineDivider: Boolean = false,
) {

    /**
     * Every subclass overrides this as a constructor property, so it holds whatever lambda was
     * passed when the row was created.
     */
    abstract val onClicked: () -> Unit

    class MyFavorite(
        override val onClicked: () -> Unit = {},
    ) : MyList(StringRes.myFavorite)


    /**
     * As a data class, two Notice rows are equal only when hasNewNotice matches and both hold the
     * same lambda instance, since lambdas compare by reference.
     */
    data class Notice(
        val hasNewNotice: Boolean = false,
        override val onClicked: () -> Unit,
    ) : MyList(StringRes.notice)


    class ServiceCenter(
        override val onClicked: () -> Unit = {},
    ) : MyList(StringRes.serviceCenter)


    class FavoriteShop(
        override val onClicked: () -> Unit,
    ) : MyList(StringRes.favoriteShop)


    class FavoriteDesigner(
        override val onClicked: () -> Unit,
    ) : MyList(StringRes.favoriteDesigner)


    class FavoriteMenu(
        override val onClicked: () -> Unit,
    ) : MyList(StringRes.favoriteMenu)


    class FavoriteStyle(
        override val onClicked: () -> Unit,
    ) : MyList(StringRes.favoriteStyle)


    class FavoriteMagazine(
        override val onClicked: () -> Unit,
    ) : MyList(StringRes.favoriteMagazine, hasLineDivider = true)


    class ContactUs(
        override val onClicked: () -> Unit,
    ) : MyList(StringRes.contactUs)


    class Join(
        override val onClicked: () -> Unit,
    ) : MyList(StringRes.join, hasLineDivider = true)
}
