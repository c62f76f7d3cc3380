/*
 * Describes which filter selection the screen should show. Each case pairs the current choice with
 * the full list to pick from, and ResetState carries no data.
 */
package com.kakao.beauty.taldanor.ui.myaround.filter

import app.model2.ShopDetailCode
import com.kakao.beauty.model.taldanor.AroundServiceTab
import com.kakao.beauty.model.taldanor.ProductPriceRange
import com.kakao.beauty.model.taldanor.Radius
import com.kakao.beauty.model.taldanor.SortOption

sealed class FilterState {
    /**
     * A single object, because a reset needs no selection or choices.
     */
    object ResetState : FilterState()

    class ServiceTabState(
        val aroundServiceTab: AroundServiceTab,
        val items: List<AroundServiceTab>
    ) : FilterState()

    class RadiusState(
        val radius: Radius,
        val items: List<Radius>
    ) : FilterState()

    /**
     * Holds a list of selected codes rather than one value, so several codes can be chosen.
     */
    class DetailCodeState(
        val selectedDetailCodes: List<ShopDetailCode>,
        val detailCodes: List<ShopDetailCode>
    ) : FilterState()

    class PriceRangeState(
        val filteredRange: ProductPriceRange,
        val ranges: List<ProductPriceRange>
    ) : FilterState()

    class SortState(
        val sortOption: SortOption,
        val options: List<SortOption>
    ) : FilterState()
}
