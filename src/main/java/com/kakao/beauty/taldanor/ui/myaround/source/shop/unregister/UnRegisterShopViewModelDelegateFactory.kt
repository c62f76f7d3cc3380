/*
 * Builds the default delegate and passes the application scope in as its external scope, so the
 * coroutines it launches run in that scope rather than in the caller's. Returning the interface
 * type keeps callers off the implementation class.
 */
package com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import app.shop.cache.ShopDetailFetcher
import app.shop.cache.ShopInfoFetcher

class UnRegisterShopViewModelDelegateFactory {
    fun create(
        getUnRegisterShopUseCase: ShopDetailFetcher,
        postUnRegisterShopUseCase: ShopInfoFetcher,
        applicationScope: CoroutineScope,
        mainDispatcher: CoroutineDispatcher
    ): UnRegisterShopViewModelDelegate {
        return DefaultUnRegisterShopViewModelDelegate(
            getUnRegisterShopUseCase,
            postUnRegisterShopUseCase,
            applicationScope,
            mainDispatcher
        )
    }
}
