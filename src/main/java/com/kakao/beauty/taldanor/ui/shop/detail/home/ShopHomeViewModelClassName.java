/*
 * Returns the fully qualified class name of the home view model.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.home;

public final class ShopHomeViewModelClassName {
    public static String getClassName() {
        return "com.kakao.beauty.taldanor.ui.shop.detail.home.ShopHomeViewModel";
    }
}
