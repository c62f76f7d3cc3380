/*
 * Declares a category list held as nullable state, a suspending reload, a click handler and a
 * shared stream of selected categories.
 */
package com.kakao.beauty.taldanor.ui.style.book.category

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface StyleCategoryDelegate {
    val categories: StateFlow<List<StyleCategory>?>

    suspend fun reload()
    fun onStyleCategoryClicked(category: StyleCategory)
    val selectedCategory: SharedFlow<StyleCategory?>
}
