/*
 * Immutable holder implementing ProductCategoryResponse: a category key, its display name, and its
 * products, narrowed to concrete ProductResponseImpl elements.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ProductCategoryResponse

internal data class ProductCategoryResponseImpl(
    override val category: String,
    override val categoryName: String,
    override val products: List<ProductResponseImpl>,
): ProductCategoryResponse
