/*
 * Wraps a read-only list of HomeRecommendMenuResponseImpl recommendations behind the
 * HomeRecommendMenuContainerResponse interface, narrowing the element type to the concrete class.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.HomeRecommendMenuContainerResponse

internal data class HomeRecommendMenuContainerResponseImpl(
    override val recommendations: List<HomeRecommendMenuResponseImpl>
) : HomeRecommendMenuContainerResponse {
}
