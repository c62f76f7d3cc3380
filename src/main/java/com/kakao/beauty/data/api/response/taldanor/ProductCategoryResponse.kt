/*
 * A category code and name with its non-null ProductResponse list.
 */
package com.kakao.beauty.data.api.response.taldanor

interface ProductCategoryResponse {
    val category: String
    val categoryName: String
    val products: List<ProductResponse>
}
