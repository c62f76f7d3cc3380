/*
 * Declares the method a component uses to inject a ShopDesignerListFragment.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.designer;

public interface ShopDesignerListFragmentInjector {
    void inject(ShopDesignerListFragment shopDesignerListFragment);
}
