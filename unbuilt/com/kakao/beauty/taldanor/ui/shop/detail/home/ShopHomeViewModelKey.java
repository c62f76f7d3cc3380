package com.kakao.beauty.taldanor.ui.shop.detail.home;

import daggerchecks.ProvidesChecks;
import daggerproviders.ViewModelKeyProvider;

public final class ShopHomeViewModelKey implements ViewModelKeyProvider {
    /**
     * The key is the class name string, checked by checkProvidesResult.
     */
    public static String getKey() {
        return ProvidesChecks.checkProvidesResult(ShopHomeViewModelClassName.getClassName());
    }
}
