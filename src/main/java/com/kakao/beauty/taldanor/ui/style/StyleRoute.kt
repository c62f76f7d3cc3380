/*
 * Defines every destination the style screens can navigate to as a subclass of one sealed class,
 * each holding only the ids or search values its target needs. Because the hierarchy is sealed, a
 * `when` over a StyleRoute can be exhaustive without an else branch.
 */
package com.kakao.beauty.taldanor.ui.style

import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.SimpleLocation
import app.model2.StyleItem

internal sealed class StyleRoute {
    /**
     * The subclasses are plain classes, not data classes, so two routes with equal ids are not
     * equal and have no generated copy or toString.
     */
    class DesignerRoute(
        val designerId: Long
    ) : StyleRoute()

    class DesignerBookRoute(
        val designerId: Long
    ) : StyleRoute()

    class MenuRoute(
        val menuId: Long
    ) : StyleRoute()

    class StyleDetailRoute(
        val styleId: Long
    ) : StyleRoute()

    class ShopRoute(
        val shopId: Long
    ) : StyleRoute()

    class ShopInfoRoute(
        val shopId: Long
    ) : StyleRoute()

    class StyleGalleryRoute(
        val shopId: Long,
        val designerId: Long,
        val gender: Gender?,
        val index: Int,
        val styleId: Long
    ) : StyleRoute()

    class StyleSearchRoute(
        val category: ProductCategory,
        val location: SimpleLocation,
        val radius: Int,
        val gender: Gender?,
        val hairLength: HairLength?,
        val nailShapeCode: String?,
        val nailColorCode: String?,
        val tagText: String?
    ) : StyleRoute()

    /**
     * Unlike the other routes, this one passes a whole StyleItem instead of an id.
     */
    class StyleItemRoute(
        val style: StyleItem
    ) : StyleRoute()
}
