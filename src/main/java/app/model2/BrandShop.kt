package app.model2

import com.kakao.beauty.model.taldanor.ServiceType

/**
 * serviceType reuses ServiceType from the taldanor model package, not a local type.
 */
data class BrandShop(
    val serviceType: ServiceType,
    val appLink: String,
    val imageUrl: String,
    val text: String
)
