/*
 * Five constants with no fields or methods, told apart only by identity and ordinal.
 */
package com.kakao.beauty.taldanor.ui.shopdetail.style;

public enum ShopDetailLanveMexType {
    TOTAL,
    MALE,
    FEMALE,
    NAIL,
    PEDI;
}
