/*
 * Supplies the ShopDetailViewModel class name as a key, passed through dagger's not-null check,
 * which throws if the value is null.
 */
package com.kakao.beauty.taldanor.ui.shop.detail;

public final class ShopDetailViewModelKeyProvider {
    public static String getKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ShopDetailViewModelClassName.getName());
    }
}
