package com.kakao.beauty.taldanor.ui.shop.detail.review

import com.kakao.beauty.model.taldanor.ProductCategory
import designer.DesignerFilter

/**
 * productCategory may be null; filteredDesigner is non-null whatever useDesignerFilter holds.
 */
data class ReviewSearchResult(
    val totalCount: Int,
    val filteredDesigner: DesignerFilter.Designer,
    val productCategory: ProductCategory?,
    val useDesignerFilter: Boolean
)
