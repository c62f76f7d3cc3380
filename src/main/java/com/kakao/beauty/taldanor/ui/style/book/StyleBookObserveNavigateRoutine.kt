/*
 * Logs an analytics click and then opens the menu search screen with the category's gender and
 * product category, for each non-null category that the view model's selected category flow emits.
 * run suspends for as long as that flow keeps emitting.
 */
package com.kakao.beauty.taldanor.ui.style.book

import app.analytics2.StyleListEvents
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toTextEvent
import com.kakao.beauty.taldanor.ui.main.MainFragmentDirections
import com.kakao.beauty.taldanor.ui.style.book.ui.getCategoryLabelResId
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

internal class StyleBookObserveNavigateRoutine(private val fragment: StyleBookFragment) {

    suspend fun run() {
        fragment
            .viewModel
            .selectedCategory
            .filterNotNull()
            .collectLatest { category ->
                getCategoryLabelResId(category)
                    ?.let(fragment::getString)
                    ?.let { categoryName ->
                        TaldanorAnalytics.logClick(click = StyleListEvents.categorySelection, meta = categoryName.toTextEvent())
                    }
                // Navigation runs even when no label was found and nothing was logged.
                fragment
                    .findNavController()
                    .navigate(
                        MainFragmentDirections.toMenuSearch(
                            gender = category.gender,
                            category = category.productCategory
                        )
                    )
            }
    }
}
