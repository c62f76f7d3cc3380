/*
 * Declares the single member-injection entry point for the designer-detail fragment.
 */
package com.kakao.beauty.taldanor.ui.designer.detail;

public interface DesignerDetailInjector {
   void injectDesignerDetailFragment(DesignerDetailFragment fragment);
}
