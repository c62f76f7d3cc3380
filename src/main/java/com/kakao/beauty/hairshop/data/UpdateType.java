package com.kakao.beauty.hairshop.data;

/**
 * 업데이트 정책
 */
public enum UpdateType {
    FORCED,         // 강제
    RECOMMENDED,    // 추천
    NONE
}
