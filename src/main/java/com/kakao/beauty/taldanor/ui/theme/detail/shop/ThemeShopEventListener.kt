/*
 * Callbacks for shop rows, adding a shop click to the theme detail events.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.shop

import com.kakao.beauty.taldanor.ui.theme.detail.ThemeDetailEventListener
import app.model2.ThemeShop

interface ThemeShopEventListener : ThemeDetailEventListener {
    fun onShopClick(themeShop: ThemeShop)
}
