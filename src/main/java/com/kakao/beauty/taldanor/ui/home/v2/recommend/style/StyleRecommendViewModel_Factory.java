/*
 * Builds a StyleRecommendDelegate by passing one GetRecommendedStylesV2UseCase to
 * StyleRecommendDelegateFactory.create and returning the result through
 * Preconditions.checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.home.v2.recommend.style;

import usecase.GetRecommendedStylesV2UseCase;
import di.internal.Preconditions;

public final class StyleRecommendViewModel_Factory {

    /**
     * 생성하고자 하는 object를 인자와 함께 생성하고 리턴한다.
     */
    public static StyleRecommendDelegate newInstance(StyleRecommendDelegateFactory factory,
     GetRecommendedStylesV2UseCase useCase) {
        return Preconditions.checkProvidesResult(factory.create(useCase));
    }
}
