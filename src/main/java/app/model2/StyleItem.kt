/*
 * A sealed hierarchy of style entries: the base declares every shared field abstract, and each
 * variant overrides all of them as constructor properties. Code can read the common data from any
 * StyleItem, and a when over HairStyle and NailStyle covers every case for the rest. Only
 * HairStyle adds a designer.
 */
package app.model2

import com.kakao.beauty.model.taldanor.StyleTagV2

sealed class StyleItem {
    abstract val index: Int
    abstract val id: Long
    abstract val thumbnailUrl: String
    abstract val imageUrl: String
    abstract val description: String
    abstract val favoriteCount: Int
    abstract val favorite: Boolean
    abstract val shareUrl: String
    abstract val shop: SimpleShop
    abstract val tags: List<StyleTagV2>
    abstract val menuDetails: List<MenuDetail>
    abstract val customProps: Map<String, String>

    /**
     * The constructor order differs between the variants: customProps comes before menuDetails
     * here but after it in NailStyle, so positional constructor calls must follow each class's own
     * order.
     */
    data class HairStyle(
        override val index: Int,
        override val id: Long,
        override val thumbnailUrl: String,
        override val imageUrl: String,
        override val description: String,
        override val favoriteCount: Int,
        override val favorite: Boolean,
        override val shareUrl: String,
        override val shop: SimpleShop,
        override val tags: List<StyleTagV2>,
        override val customProps: Map<String, String>,
        override val menuDetails: List<MenuDetail>,
        val designer: SimpleDesigner
    ) : StyleItem()

    data class NailStyle(
        override val index: Int,
        override val id: Long,
        override val thumbnailUrl: String,
        override val imageUrl: String,
        override val description: String,
        override val favoriteCount: Int,
        override val favorite: Boolean,
        override val shareUrl: String,
        override val shop: SimpleShop,
        override val tags: List<StyleTagV2>,
        override val menuDetails: List<MenuDetail>,
        override val customProps: Map<String, String>
    ) : StyleItem()

}
