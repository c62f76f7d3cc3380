/*
 * Carries a representative item's price, category code, category name and product name behind the
 * RepresentativeResponse interface.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.RepresentativeResponse

/**
 * All four fields are non-null, so each value must be supplied at construction.
 */
internal data class RepresentativeResponseImpl(
    override val price: Int,
    override val productCategory: String,
    override val productCategoryName: String,
    override val productName: String,
) : RepresentativeResponse
