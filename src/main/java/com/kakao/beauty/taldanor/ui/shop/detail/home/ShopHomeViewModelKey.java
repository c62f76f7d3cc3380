/*
 * Returns the home view model's class name as its key, passed through checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.home;

import di.internal.Preconditions;
public final class ShopHomeViewModelKey {
    public static String getKey() {
        return Preconditions.checkProvidesResult(ShopHomeViewModelClassName.getClassName());
    }
}
