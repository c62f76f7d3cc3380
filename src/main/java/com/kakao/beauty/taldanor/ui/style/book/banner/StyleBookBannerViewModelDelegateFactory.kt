/*
 * Builds the default banner delegate from a use case, a scope and a dispatcher, passing the
 * application scope on as the scope where the delegate launches its loads and click handling.
 */
package com.kakao.beauty.taldanor.ui.style.book.banner

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import stylebook.GetStyleBookBannersUseCase

class StyleBookBannerViewModelDelegateFactory {
    fun create(
        getStyleBookBannersUseCase: GetStyleBookBannersUseCase,
        applicationScope: CoroutineScope,
        mainDispatcher: CoroutineDispatcher,
    ): StyleBookBannerViewModelDelegate {
        return DefaultStyleBookBannerViewModelDelegate(
            getStyleBookBannersUseCase = getStyleBookBannersUseCase,
            externalScope = applicationScope,
            mainDispatcher = mainDispatcher,
        )
    }
}
