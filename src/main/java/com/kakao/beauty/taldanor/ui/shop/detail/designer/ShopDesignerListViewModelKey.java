package com.kakao.beauty.taldanor.ui.shop.detail.designer;

import dagger.internal.Preconditions;

public final class ShopDesignerListViewModelKey {
    /**
     * The key is the view model's class name, passed through checkNotNullFromProvides.
     */
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(ShopDesignerListViewModelClassName.getClassName());
    }
}
