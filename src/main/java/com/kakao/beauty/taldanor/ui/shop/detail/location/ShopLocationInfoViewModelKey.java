package com.kakao.beauty.taldanor.ui.shop.detail.location;

import dagger.internal.Preconditions;

public final class ShopLocationInfoViewModelKey {
    /**
     * The key is the view model's class name, passed through checkNotNullFromProvides.
     */
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(ShopLocationInfoViewModelClassName.getClassName());
    }
}
