/*
 * Creates a DefaultStyleRecommendViewModelDelegate around the given use case and returns it as a
 * StyleRecommendDelegate, a new instance per call.
 */
package com.kakao.beauty.taldanor.ui.home.v2.recommend.style

import androidx.compose.runtime.internal.StabilityInferred
import usecase.GetRecommendedStylesV2UseCase

@StabilityInferred(parameters = 0)
class StyleRecommendDelegateFactory {
    fun create(getRecommendedStylesV2UseCase: GetRecommendedStylesV2UseCase): StyleRecommendDelegate =
        DefaultStyleRecommendViewModelDelegate(getRecommendedStylesV2UseCase)
}
