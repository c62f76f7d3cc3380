package com.kakao.beauty.taldanor.ui.home.v2.recommend.region;

import home.GetAroundBookableShopsUseCase;
import home.GetHomeRecommendMenuUseCase;
import home.GetNewOpenShopsUseCase;
import home.GetPopularDesignersUseCase;
import home.GetPopularShopsUseCase;
import di.internal.Preconditions;

/**
 * The five use cases go to createViewModelDelegate in the same order as the parameters.
 * getRecommendMenuUseCase is typed GetHomeRecommendMenuUseCase.
 */
public final class RegionRecommendViewModel_Factory {

    /**
     * 생성하고자 하는 object를 인자와 함께 생성하고 리턴한다.
     */
    public static RegionRecommendationDelegate newInstance(RegionRecommendationDelegateFactory factory,
    GetNewOpenShopsUseCase getNewOpenShopsUseCase, GetPopularShopsUseCase getPopularShopsUseCase, GetAroundBookableShopsUseCase getAroundBookableShopsUseCase, GetHomeRecommendMenuUseCase getRecommendMenuUseCase, GetPopularDesignersUseCase getPopularDesignersUseCase) {
        return Preconditions.checkProvidesResult(factory.create(getNewOpenShopsUseCase, getPopularShopsUseCase, getAroundBookableShopsUseCase, getRecommendMenuUseCase, getPopularDesignersUseCase));
    }
}
