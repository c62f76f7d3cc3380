/*
 * Holds the brand shops for one row, split into hair, nail and esthetic lists, with checks the
 * row's layout can read to decide which sections to show.
 */
package com.kakao.beauty.taldanor.ui.etc.brandshop

import app.model2.BrandShop

data class BrandShopItem(
    val hairShops: List<BrandShop>,
    val nailShops: List<BrandShop>,
    val estheticShops: List<BrandShop>
) {
  fun isEmptyShopList(): Boolean {
    return !hasHairShops() && !hasNailShops()
  }

  fun hasEstheticShops(): Boolean {
    return estheticShops.isNotEmpty()
  }

  fun hasHairShops(): Boolean {
    return hairShops.isNotEmpty()
  }

  fun hasNailShops(): Boolean {
    return nailShops.isNotEmpty()
  }
}
