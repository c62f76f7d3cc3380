/*
 * Models the filter options as a closed set of immutable variants that callers can match
 * exhaustively. NoFilter carries nothing. Every other variant holds one value with a placeholder
 * default plus a visibility flag. Sort and radius also carry a separate filtered flag. Shop code,
 * tab and price variants derive a check from their value.
 */
package app.taldanor.filter

import app.model2.ShopDetailCode
import com.kakao.beauty.model.taldanor.AroundServiceTab
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ProductPriceRange
import com.kakao.beauty.model.taldanor.Radius
import com.kakao.beauty.model.taldanor.SortOption

sealed class TaldanorFilter {
    object NoFilter : TaldanorFilter()
    /**
     * The default SortOption of two empty strings stands for "not chosen". isFiltered is stored
     * apart from the value, so the caller decides whether a sort counts as applied.
     */
    data class SortFilter(val sortOption: SortOption = SortOption("", ""), val isFiltered: Boolean = false, val isVisible: Boolean = true) : TaldanorFilter() {
        override fun toString(): String {
            return "Sort(sortOption=$sortOption, filtered=$isFiltered, visible=$isVisible)"
        }
    }
    data class RadiusFilter(val radius: Radius = Radius("", ""), val isFiltered: Boolean = false, val isVisible: Boolean = true) : TaldanorFilter() {
        override fun toString(): String {
            return "Radius(radius=$radius, filtered=$isFiltered, visible=$isVisible)"
        }
    }
    data class ShopCodeFilter(val shopDetailCodes: List<ShopDetailCode> = emptyList(), val isVisible: Boolean = true) : TaldanorFilter() {
        /**
         * This is true only when at least one code exists, so the empty default gives false.
         */
        val hasShopDetailCodes: Boolean
            get() = shopDetailCodes.isNotEmpty()

        override fun toString(): String {
            return "ShopCode(shopDetailCodes=$shopDetailCodes, visible=$isVisible)"
        }
    }
    data class TabFilter(val aroundServiceTab: AroundServiceTab? = null, val isVisible: Boolean = true) : TaldanorFilter() {
        /**
         * A null tab and a tab coded "ALL" both give false. For example, code "ALL" means no
         * specific tab is chosen.
         */
        val hasSpecificTab: Boolean
            get() = aroundServiceTab != null && aroundServiceTab.code != "ALL"

        override fun toString(): String {
            return "Tab(aroundServiceTab=$aroundServiceTab, visible=$isVisible)"
        }
    }
    data class ProductPriceFilter(val productPriceRange: ProductPriceRange = ProductPriceRange(0, 0, ProductCategory.UNKNOWN), val isVisible: Boolean = true) : TaldanorFilter() {
        /**
         * Both conditions must hold, so the default range (0, 0, UNKNOWN) is never valid. A known
         * category with maxPrice 0 also gives false, whatever minPrice is.
         */
        val isValid: Boolean
            get() = productPriceRange.maxPrice > 0 && productPriceRange.category != ProductCategory.UNKNOWN

        override fun toString(): String {
            return "ProductPrice(productPriceRange=$productPriceRange, visible=$isVisible)"
        }
    }
}
