/*
 * Internal data class implementing HomeRecommendMenuResponse; its generated equals and hashCode
 * compare category, categoryName and every menu element.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.HomeRecommendMenuResponse

internal data class HomeRecommendMenuResponseImpl(
    override val category: String,
    override val categoryName: String,
    override val menus: List<RecommendMenuResponseImpl>,
) : HomeRecommendMenuResponse
