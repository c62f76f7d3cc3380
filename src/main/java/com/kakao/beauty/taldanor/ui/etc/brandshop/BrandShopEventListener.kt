/*
 * Receives clicks on a brand shop row from the list.
 */
package com.kakao.beauty.taldanor.ui.etc.brandshop

import app.model2.BrandShop

interface BrandShopEventListener {
    fun onShopClicked(shop: BrandShop)
}
