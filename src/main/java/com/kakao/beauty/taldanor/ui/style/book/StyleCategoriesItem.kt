/*
 * Composable list item that shows the style categories held in a State and passes category clicks
 * to the fragment's view model.
 */
package com.kakao.beauty.taldanor.ui.style.book

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.kakao.beauty.taldanor.ui.style.book.category.StyleCategory
import com.kakao.beauty.taldanor.ui.style.book.ui.StyleCategoryContainer

@Composable
fun LazyItemScope.StyleCategoriesItem(
    fragment: StyleBookFragment,
    styleCategories: State<List<StyleCategory>?>
) {
    StyleCategoryContainer(
        styleCategories = styleCategories.value.orEmpty(),
        onStyleCategoryClicked = fragment.viewModel::onStyleCategoryClicked,
    )
}
