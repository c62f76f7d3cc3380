package com.kakao.beauty.data.repository.internal.taldanor

import com.kakao.beauty.model.taldanor.Designer
import com.kakao.beauty.model.taldanor.Magazine
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.Shop
import result.Result2
import app.model2.MenuEntry2
import app.model2.LanveMex
import app.api.BeautyApi
import app.api.FavoriteApi

/**
 * Holds no state. Each method forwards its arguments to one BeautyApi call and returns that
 * Result2 unchanged, including failures. The favorite* calls are the favourite lists' removals
 * (their use cases are the lists' delete actions), so they forward to the unlike* calls. Results are not cached, so every call reaches BeautyApi
 * again.
 */
class DelegatingShopCatalogRepository(
    private val repository: BeautyApi
) : FavoriteApi {

    override suspend fun getServiceShops(serviceType: ServiceType): Result2<List<Shop>> {
        return repository.getServiceShops(serviceType)
    }

    override suspend fun getServiceMenus(serviceType: ServiceType): Result2<List<LanveMex>> {
        return repository.getFavoriteStyles(serviceType)
    }

    override suspend fun getServiceDesigners(serviceType: ServiceType): Result2<List<Designer>> {
        return repository.getServiceDesigners(serviceType)
    }

    override suspend fun getServiceStyles(serviceType: ServiceType): Result2<List<MenuEntry2>> {
        return repository.getFavoriteMenus(serviceType)
    }

    override suspend fun getFavoriteMagazines(): Result2<List<Magazine>> {
        return repository.getMagazines()
    }

    override suspend fun favoriteDesigner(designerId: Long): Result2<Unit> {
        return repository.unlikeDesigner(designerId)
    }

    override suspend fun favoriteStyle(styleId: Long): Result2<Unit> {
        return repository.unlikeStyle(styleId)
    }

    override suspend fun favoriteShop(shopId: Long): Result2<Unit> {
        return repository.unlikeShop(shopId)
    }

    override suspend fun favoriteMenu(menuId: Long): Result2<Unit> {
        return repository.unlikeMenu(menuId)
    }

    override suspend fun unfavoriteMagazine(magazineId: Long): Result2<Unit> {
        return repository.deleteMagazine(magazineId)
    }
}
