package com.kakao.beauty.taldanor.ui.shop.detail.location;

import daggerchecks.ProvidesChecks;
import daggerproviders.ViewModelKeyProvider;

public final class ShopLocationInfoViewModelKey implements ViewModelKeyProvider {
    /**
     * The key is the view model's class name, passed through checkProvidesResult.
     */
    public static String getKey() {
        return ProvidesChecks.checkProvidesResult(ShopLocationInfoViewModelClassName.getClassName());
    }
}
