/*
 * Returns the fully qualified class name of the shop location info view model.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.location;

public final class ShopLocationInfoViewModelClassName {
    public static String getClassName() {
        return "com.kakao.beauty.taldanor.ui.shop.detail.location.ShopLocationInfoViewModel";
    }
}
