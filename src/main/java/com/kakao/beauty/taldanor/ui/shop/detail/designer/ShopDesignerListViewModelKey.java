package com.kakao.beauty.taldanor.ui.shop.detail.designer;

import di.internal.Preconditions;
public final class ShopDesignerListViewModelKey {
    /**
     * The key is the view model's class name, passed through checkProvidesResult.
     */
    public static String getKey() {
        return Preconditions.checkProvidesResult(ShopDesignerListViewModelClassName.getClassName());
    }
}
