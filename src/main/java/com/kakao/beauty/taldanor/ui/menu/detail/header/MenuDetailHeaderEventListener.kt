/*
 * Click callbacks for the menu detail header. The image carousel adapter receives one, and the
 * view model delegate implements them to emit events.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.header

import app.model2.MenuDetail

interface MenuDetailHeaderEventListener {
    fun onShopClick(shopId: Long)
    fun onFavoriteToggle(menuDetail: MenuDetail, like: Boolean)
    fun onImageClick(imageUrl: String)
    fun onMenuDetailClick(menuDetail: MenuDetail)
    fun onMenuSelected(menuDetail: MenuDetail)
    fun onDesignerClick(designerId: Long)
}
