/*
 * Builds the brand shop delegate from a GetBannersUseCase and hands callers the
 * DefaultBrandShopViewModelDelegate only through its interface type.
 */
package com.kakao.beauty.taldanor.ui.etc.brandshop

import com.kakao.beauty.domain.taldanor.service.GetBannersUseCase

class BrandShopViewModelDelegateFactory {

  fun createBrandShopViewModelDelegate(
      getBrandShopsUseCase: GetBannersUseCase
  ): BrandShopViewModelDelegate =
    DefaultBrandShopViewModelDelegate(
        getBrandShopsUseCase = getBrandShopsUseCase
    )
}
