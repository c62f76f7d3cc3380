package com.kakao.beauty.taldanor.ui.shop.detail.location;

import di.internal.Preconditions;
public final class ShopLocationInfoViewModelKey {
    /**
     * The key is the view model's class name, passed through checkProvidesResult.
     */
    public static String getKey() {
        return Preconditions.checkProvidesResult(ShopLocationInfoViewModelClassName.getClassName());
    }
}
