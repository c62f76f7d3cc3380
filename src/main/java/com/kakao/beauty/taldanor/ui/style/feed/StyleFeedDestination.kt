/*
 * Lists the navigation targets the style feed can request as a sealed set of subclasses, so a when
 * over StyleFeedDestination can cover every case without an else branch. Six of them carry a
 * single Long id. LanveMexDetailDestination carries a whole StyleItem.
 * StyleFeedDestinationWithFilters carries a required category, location and radius plus optional
 * gender, hair length, nail codes and tag text.
 */
package com.kakao.beauty.taldanor.ui.style.feed

import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.SimpleLocation
import app.model2.StyleItem

sealed class StyleFeedDestination {
    class StyleDetailDestination(val styleId: Long) : StyleFeedDestination()
    class LanveMexDetailDestination(val style: StyleItem) : StyleFeedDestination()
    class MenuDetailDestination(val menuId: Long) : StyleFeedDestination()
    class ShopDetailDestination(val shopId: Long) : StyleFeedDestination()
    class ShopReviewsDestination(val shopId: Long) : StyleFeedDestination()
    class DesignerPortfolioDestination(val designerId: Long) : StyleFeedDestination()
    class DesignerProfileDestination(val designerId: Long) : StyleFeedDestination()
    class StyleFeedDestinationWithFilters(
        val category: ProductCategory,
        val location: SimpleLocation,
        val radius: Int,
        val gender: Gender?,
        val hairLength: HairLength?,
        val nailShapeCode: String?,
        val nailColorCode: String?,
        val tagText: String?,
    ) : StyleFeedDestination()
}
