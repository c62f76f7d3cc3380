/*
 * Pairs one exhibition entry's product with its shop and styler.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ExhibitionItemResponse

/**
 * product is required, while shop and styler may each be null.
 */
internal data class ExhibitionItemResponseImpl(
    override val product: ExhibitionProductResponseImpl,
    override val shop: ExhibitionShopResponseImpl?,
    override val styler: ExhibitionStylerResponseImpl?
) : ExhibitionItemResponse
