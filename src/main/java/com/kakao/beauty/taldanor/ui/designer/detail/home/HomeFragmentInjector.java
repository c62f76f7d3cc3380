/*
 * Declares the single method that injects members into a DesignerHomeFragment.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.home;

public interface HomeFragmentInjector {
    void inject(DesignerHomeFragment designerHomeFragment);
}
