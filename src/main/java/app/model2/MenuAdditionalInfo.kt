/*
 * Immutable menu details: a duration in minutes, free-text fields, tags held as one string, and
 * nail tags held as a category list.
 */
package app.model2

import com.kakao.beauty.model.taldanor.ProductCategory

data class MenuAdditionalInfo(
    val requiredMinutes: Int,
    val target: String,
    val description: String,
    val tags: String,
    val nailTags: List<ProductCategory>,
    val additionalBenefit: String,
    val treatmentBrand: String,
    val shampooOption: String
)
