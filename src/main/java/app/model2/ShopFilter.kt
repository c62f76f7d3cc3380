package app.model2

import com.kakao.beauty.model.taldanor.SimpleLocation

/**
 * All and Normal carry a count; Around carries only a location.
 */
sealed class ShopFilter {
    data class All(
            val count: Int
    ) : ShopFilter()

    data class Normal(
            val count: Int,
            val text: String
    ) : ShopFilter()

    data class Around(
            val location: SimpleLocation
    ) : ShopFilter()
}
