package com.kakao.beauty.model.taldanor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A price range of one menu category, as picked in the price filter.
 */
@Parcelize
data class ProductPriceRange(
    val minPrice: Int = 0,
    val maxPrice: Int = 0,
    val category: ProductCategory = ProductCategory.UNKNOWN,
) : Parcelable
