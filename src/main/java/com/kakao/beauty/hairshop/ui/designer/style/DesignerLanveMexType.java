/*
 * Three filter values: total, male and female, per each constant's comment.
 */
package com.kakao.beauty.hairshop.ui.designer.style;

public enum DesignerLanveMexType {
    /**
     * 전체
     */
    TOTAL,
    /**
     * 남자
     */
    MALE,
    /**
     * 여자
     */
    FEMALE
}
