/*
 * Handles a product-category filter pick. It logs the click with the chosen display name as event
 * text, then passes the category to the fragment's view model.
 */
package com.kakao.beauty.taldanor.ui.style.search

import app.analytics2.StyleListSectionEvents.StyleListFilterEvents
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toTextEvent
import com.kakao.beauty.model.taldanor.ProductCategory

internal class CategoryFilterAction(private val fragment: StyleSearchFragment) : (ProductCategory, String) -> Unit {
    override fun invoke(category: ProductCategory, name: String) {
        TaldanorAnalytics.logClickWithKindAndFlag(StyleListFilterEvents.categoryFilterSelection, name.toTextEvent())
        fragment.viewModel.updateProductCategory(category)
    }
}
