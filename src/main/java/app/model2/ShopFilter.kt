package app.model2

import com.kakao.beauty.model.taldanor.SimpleLocation

/**
 * AllFilter and NormalFilter carry a count; AroundFilter carries only a location.
 */
sealed class ShopFilter {
    data class AllFilter(
            val count: Int
    ) : ShopFilter()

    data class NormalFilter(
            val count: Int,
            val text: String
    ) : ShopFilter()

    data class AroundFilter(
            val location: SimpleLocation
    ) : ShopFilter()
}
