/*
 * Immutable holder implementing ProductDetailStylerResponse; all four fields are nullable, so
 * readers must handle any of them being absent.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ProductDetailStylerResponse

internal data class ProductDetailStylerResponseImpl(
    override val displayLevel: String?,
    override val id: Long?,
    override val nickName: String?,
    override val photoUrl: String?
): ProductDetailStylerResponse
