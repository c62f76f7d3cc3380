/*
 * Defines the closed set of user actions the v2 home screen can raise for navigation, such as
 * opening a shop, menu, designer, photo, link or search. Actions with no payload are singleton
 * objects, while most of the others are classes holding the id, model or link their handler needs.
 * Because the hierarchy is sealed, a when over HomeEvent can cover every case without an else
 * branch.
 */
package com.kakao.beauty.taldanor.ui.home.v2

import app.model2.RecentViewedMenu
import app.model2.SimpleLanveMex
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Shop

sealed class HomeEvent {
    class OpenAppLink(val appLinkUri: String) : HomeEvent()
    class OpenDesigner(val id: Long) : HomeEvent()
    class OpenWebUrl protected constructor() : HomeEvent() {
        lateinit var url: String
            private set
    }

    object OpenSearch : HomeEvent()
    object OpenEventPage : HomeEvent()
    class OpenMenu(val menuId: Long) : HomeEvent()
    object OpenShopList : HomeEvent()
    class OpenShop(val shop: Shop) : HomeEvent()
    object OpenMyPage : HomeEvent()
    class OpenRecentMenu(val recentViewedMenu: RecentViewedMenu) : HomeEvent()
    object OpenDesignerList : HomeEvent()
    object OpenCoupon : HomeEvent()
    class OpenStyle(val styleId: Long, val stylerId: Long, val shopId: Long) : HomeEvent()
    class OpenPhoto(val photo: SimpleLanveMex) : HomeEvent()
    object OpenNotification : HomeEvent()
    class OpenExternalLink(val appLinkUri: String) : HomeEvent()
    class OpenPhotoReview(val photo: SimpleLanveMex): HomeEvent()
    class OpenProductFilter(val productCategory: ProductCategory,val hairLength: HairLength ,val tagText:String): HomeEvent()
}
