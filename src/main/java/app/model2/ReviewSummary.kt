/*
 * Review totals for one product category: the count as an Int and the average point as a Float.
 */
package app.model2

import com.kakao.beauty.model.taldanor.ProductCategory

data class ReviewSummary(

    val category: ProductCategory,

    val categoryName: String,

    val totalCount: Int,

    val averagePoint: Float


)
