package com.kakao.beauty.taldanor.ui.style.search.source.shop

import app.taldanor.usecase.ServiceProductPagedUseCase

class ShopStyleSearchSourceFactory {
    /**
     * Each call returns a new delegate bound to the given use case.
     */
    fun createDelegate(getShopStylesUseCase: ServiceProductPagedUseCase): ShopStyleSearchSourceDelegate {
        return DefaultShopStyleSearchSourceViewModelDelegate(getShopStylesUseCase)
    }
}
