/*
 * Builds a KeywordSearchShopSourceDelegate by passing the three search use cases to
 * DefaultKeywordSearchShopSourceViewModelDelegate, and returns only the interface type.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.source.shop

import search.SearchDesignerPagesUseCase
import search.SearchDesignersPageAltUseCase
import search.SearchDesignersPageUseCase

class KeywordSearchShopSourceDelegateFactory {
    fun createDelegate(
        searchKeywordTaldanorUseCase: SearchDesignersPageAltUseCase,
        searchKeywordNailshopUseCase: SearchDesignerPagesUseCase,
        searchKeywordEstheticshopUseCase: SearchDesignersPageUseCase
    ): KeywordSearchShopSourceDelegate =
        DefaultKeywordSearchShopSourceViewModelDelegate(
            searchKeywordTaldanorUseCase,
            searchKeywordNailshopUseCase,
            searchKeywordEstheticshopUseCase
        )
}
