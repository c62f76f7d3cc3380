package com.kakao.beauty.taldanor.ui.myaround.filter.dialog

import com.kakao.beauty.model.taldanor.ProductPriceRange

/**
 * Event listener for product price range.
 */
interface ProductPriceRangeListener {

    /**
     * Called when [category] is selected.
     */
    fun onPriceRangeSelected(category: ProductPriceRange)
}
