/*
 * Returns the fully qualified ShopDetailViewModel class name as a constant string.
 */
package com.kakao.beauty.taldanor.ui.shop.detail;

public final class ShopDetailViewModelClassName {
    public static String getName() {
        return "com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailViewModel";
    }
}
