/*
 * Returns the main menus from AppConfigApi as banners, passing the Result2 of the BrandShop list
 * through unchanged.
 */
package com.kakao.beauty.domain.taldanor.service

import app.api.AppConfigApi
import app.model2.BrandShop
import result.Result2

class GetBannersUseCase(
    private val serviceRepository: AppConfigApi,
) {
    suspend fun getBanners(): Result2<List<BrandShop>> = serviceRepository.getMainMenus()
}
