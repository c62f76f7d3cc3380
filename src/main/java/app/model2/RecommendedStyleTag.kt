/*
 * Tags a recommended style's text with a product category and a hair length.
 */
package app.model2

import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ProductCategory

data class RecommendedStyleTag (
        val category: ProductCategory,
        val length: HairLength,
        val text: String
)
