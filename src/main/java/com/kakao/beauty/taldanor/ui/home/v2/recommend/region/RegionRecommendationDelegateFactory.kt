/*
 * Builds a RegionRecommendationDelegate by passing the five given use cases, by name, to
 * DefaultRegionRecommendationViewModelDelegate and returning it typed as the interface. The
 * factory keeps no state of its own, so each create call constructs a new delegate. Callers then
 * depend only on the interface and never on the concrete class.
 */
package com.kakao.beauty.taldanor.ui.home.v2.recommend.region

import androidx.compose.runtime.internal.StabilityInferred
import w7.GetAroundBookableShopsUseCase
import w7.GetHomeRecommendMenuUseCase
import w7.GetNewOpenShopsUseCase
import w7.GetPopularDesignersUseCase
import w7.GetPopularShopsUseCase

@StabilityInferred(parameters = 0)
class RegionRecommendationDelegateFactory {
    fun create(
        getNewOpenShopsUseCase: GetNewOpenShopsUseCase,
        getPopularShopsUseCase: GetPopularShopsUseCase,
        getAroundBookableShopsUseCase: GetAroundBookableShopsUseCase,
        getHomeRecommendMenuUseCase: GetHomeRecommendMenuUseCase,
        getPopularDesignersUseCase: GetPopularDesignersUseCase,
    ): RegionRecommendationDelegate =
        DefaultRegionRecommendationViewModelDelegate(
            getNewOpenShopsUseCase = getNewOpenShopsUseCase,
            getPopularShopsUseCase = getPopularShopsUseCase,
            getAroundBookableShopsUseCase = getAroundBookableShopsUseCase,
            getHomeRecommendMenuUseCase = getHomeRecommendMenuUseCase,
            getPopularDesignersUseCase = getPopularDesignersUseCase,
        )
}
