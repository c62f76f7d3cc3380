/*
 * Carries a review search outcome: total count, designer filter, optional product category, and
 * whether the designer filter applies.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.review

import com.kakao.beauty.model.taldanor.ProductCategory
import app.review.ui.ReviewFilterItem.FilteredDesigner

data class ReviewSearchResult(
    val totalCount: Int,
    val filteredDesigner: FilteredDesigner,
    val productCategory: ProductCategory?,
    val useDesignerFilter: Boolean
)
