/*
 * Always hands back the default delegate, built around the given paged use case.
 */
package com.kakao.beauty.taldanor.ui.style.search.source.shop

import app.taldanor.usecase.ServiceProductPagedUseCase

class ShopStyleSearchSourceFactory {
    fun createDelegate(searchUseCase: ServiceProductPagedUseCase): ShopStyleSearchSourceDelegate {
        return DefaultShopStyleSearchSourceViewModelDelegate(searchUseCase)
    }
}
