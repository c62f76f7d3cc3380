/*
 * Declares the single method that injects members into a DesignerMenuListFragment.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.menu;

public interface MenuListFragmentInjector {
    void inject(DesignerMenuListFragment designerMenuListFragment);
}
