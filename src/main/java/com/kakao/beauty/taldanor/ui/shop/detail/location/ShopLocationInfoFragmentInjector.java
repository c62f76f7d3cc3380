/*
 * Declares the method a component uses to inject a ShopLocationInfoFragment.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.location;

public interface ShopLocationInfoFragmentInjector {
    void inject(ShopLocationInfoFragment shopLocationInfoFragment);
}
