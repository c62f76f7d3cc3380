/*
 * Builds the designer source as a new DefaultKeywordSearchDesignerSourceViewModelDelegate on each
 * call, passing the shop-page use case first and its Alt variant second.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.source.designer

import search.SearchShopsPageAltUseCase
import search.SearchShopsPageUseCase

class KeywordSearchDesignerSourceFactory {
    fun createDesignerSource(
        searchKeywordDesignerUseCase: SearchShopsPageUseCase,
        searchKeywordManagerUseCase: SearchShopsPageAltUseCase
    ): KeywordSearchDesignerSource =
        DefaultKeywordSearchDesignerSourceViewModelDelegate(
            searchKeywordDesignerUseCase,
            searchKeywordManagerUseCase
        )
}
