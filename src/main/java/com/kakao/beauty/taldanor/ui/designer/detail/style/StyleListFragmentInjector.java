/*
 * Declares the single method that injects members into a DesignerStyleListFragment.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.style;

public interface StyleListFragmentInjector {
    void inject(DesignerStyleListFragment designerStyleListFragment);
}
