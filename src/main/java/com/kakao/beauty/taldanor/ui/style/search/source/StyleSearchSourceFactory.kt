/*
 * Builds a StyleSearchSource by wrapping the given paged search use case in
 * DefaultStyleSearchSourceViewModelDelegate.
 */
package com.kakao.beauty.taldanor.ui.style.search.source

import app.taldanor.usecase.ProductSearchPagedUseCase

class StyleSearchSourceFactory {

    fun createDelegate(searchStylesUseCase: ProductSearchPagedUseCase): StyleSearchSource {
        return DefaultStyleSearchSourceViewModelDelegate(searchStylesUseCase)
    }
}
