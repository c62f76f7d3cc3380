/*
 * Declares the method a component uses to inject a ShopHomeFragment.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.home;

public interface ShopHomeFragmentInjector {
    void inject(ShopHomeFragment shopHomeFragment);
}
