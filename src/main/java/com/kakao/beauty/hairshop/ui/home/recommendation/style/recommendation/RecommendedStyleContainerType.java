package com.kakao.beauty.hairshop.ui.home.recommendation.style.recommendation;

/**
 * 추천 스타일 모듈 타입
 */
public enum RecommendedStyleContainerType {
    /**
     * 일반 직사각형 타입
     */
    Rectangle,
    /**
     * 정사각형 타입
     */
    Square
}
