package com.kakao.beauty.taldanor.ui.shop.detail.designer;

import daggerchecks.ProvidesChecks;
import daggerproviders.ViewModelKeyProvider;

public final class ShopDesignerListViewModelKey implements ViewModelKeyProvider {
    /**
     * The key is the view model's class name, passed through checkProvidesResult.
     */
    public static String getKey() {
        return ProvidesChecks.checkProvidesResult(ShopDesignerListViewModelClassName.getClassName());
    }
}
