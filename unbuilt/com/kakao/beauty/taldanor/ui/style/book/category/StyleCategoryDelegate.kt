package com.kakao.beauty.taldanor.ui.style.book.category

import kotlinx.coroutines.flow.m_2
import kotlinx.coroutines.flow.s_2

interface StyleCategoryDelegate {
    /**
     * Can be null as well as empty, so consumers must handle both.
     */
    val categories: s_2<List<StyleCategory>?>

    suspend fun reload()
    fun setSelectedCategory(category: StyleCategory)
    val selectedCategory: m_2<StyleCategory?>
}
