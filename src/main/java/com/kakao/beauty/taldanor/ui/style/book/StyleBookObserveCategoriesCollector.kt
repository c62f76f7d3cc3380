/*
 * Selects a category on the fragment's view model from a pair of category list and index.
 */
package com.kakao.beauty.taldanor.ui.style.book

import app.model2.StyleBookCategory

internal class StyleBookObserveCategoriesCollector(private val fragment: StyleBookFragment) {

    suspend operator fun invoke(pair: Pair<List<StyleBookCategory>, Int>) {
        val (categoryTitles, index) = pair
        if (categoryTitles.isNotEmpty()) {
            // The index must lie within the list, or this lookup throws.
            fragment.viewModel.selectCategory(categoryTitles[index])
        }
    }
}
