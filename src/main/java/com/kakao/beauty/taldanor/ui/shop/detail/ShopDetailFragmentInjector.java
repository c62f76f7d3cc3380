/*
 * Single-method interface; Hilt_ShopDetailFragment.inject casts its generated component to it and
 * calls inject.
 */
package com.kakao.beauty.taldanor.ui.shop.detail;

public interface ShopDetailFragmentInjector {
    void inject(ShopDetailFragment fragment);
}
