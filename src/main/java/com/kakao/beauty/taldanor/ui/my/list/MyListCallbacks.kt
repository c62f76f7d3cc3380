package com.kakao.beauty.taldanor.ui.my.list

/**
 * Click callbacks for the entries of the "my" list.
 */
interface MyListCallbacks {
    fun onFavoriteShopClicked()
    fun onFavoriteDesignerClicked()
    fun onFavoriteMenuClicked()
    fun onFavoriteStyleClicked()
    fun onFavoriteMagazineClicked()
    /**
     * MyFavorite and ServiceCenter have no callback here; their MyList entries default to a no-op
     * click.
     */
    fun onNoticeClicked()
    fun onContactUsClicked()
    fun onJoinClicked()
}
