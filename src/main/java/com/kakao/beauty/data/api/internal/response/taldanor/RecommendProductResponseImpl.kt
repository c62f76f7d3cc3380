/*
 * Data class implementation of RecommendProductResponse: imageUrl may be null, while id,
 * productName and shopName are always required.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.RecommendProductResponse

data class RecommendProductResponseImpl(
    override val id: Long,
    override val productName: String,
    override val shopName: String,
    override val imageUrl: String?
) : RecommendProductResponse
