/*
 * Builds a RegionRecommendationDelegate by passing five shop, menu and designer recommendation use
 * cases to RegionRecommendationDelegateFactory.create and returning the result through
 * Preconditions.checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.home.v2.recommend.region;

import w7.GetAroundBookableShopsUseCase;
import w7.GetHomeRecommendMenuUseCase;
import w7.GetNewOpenShopsUseCase;
import w7.GetPopularDesignersUseCase;
import w7.GetPopularShopsUseCase;
import di.internal.Preconditions;

public final class RegionRecommendViewModel_Factory {

    /**
     * 생성하고자 하는 object를 인자와 함께 생성하고 리턴한다.
     */
    public static RegionRecommendationDelegate newInstance(RegionRecommendationDelegateFactory factory,
    GetNewOpenShopsUseCase getNewOpenShopsUseCase, GetPopularShopsUseCase getPopularShopsUseCase, GetAroundBookableShopsUseCase getAroundBookableShopsUseCase, GetHomeRecommendMenuUseCase getRecommendMenuUseCase, GetPopularDesignersUseCase getPopularDesignersUseCase) {
        // Order is new-open shops, popular shops, around-bookable shops, recommended menu, then
        // popular designers, matching the parameter list.
        return Preconditions.checkProvidesResult(factory.create(getNewOpenShopsUseCase, getPopularShopsUseCase, getAroundBookableShopsUseCase, getRecommendMenuUseCase, getPopularDesignersUseCase));
    }
}
