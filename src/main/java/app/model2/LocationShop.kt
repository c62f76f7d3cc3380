package app.model2

import com.kakao.beauty.model.taldanor.ProductCategory

/**
 * One tab of the home menu recommendations: a category, its name and the recommended menus.
 */
data class LocationShop(
    val category: ProductCategory,
    val name: String,
    val shops: List<RecommendMenu>,
)
