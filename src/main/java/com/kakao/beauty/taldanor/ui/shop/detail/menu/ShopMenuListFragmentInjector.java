/*
 * Declares the method a component uses to inject a ShopMenuListFragment.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.menu;

public interface ShopMenuListFragmentInjector {
    void inject(ShopMenuListFragment shopMenuListFragment);
}
