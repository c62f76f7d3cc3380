/*
 * Returns the menu list view model's class name as its key, passed through checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.menu;

import di.internal.Preconditions;
public final class ShopMenuListViewModelKey {
    public static String getKey() {
        return Preconditions.checkProvidesResult(ShopMenuListViewModelClassName.getClassName());
    }
}
