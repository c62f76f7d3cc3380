/*
 * Returns the fully qualified class-name string used as the designer-detail ViewModel's key.
 */
package com.kakao.beauty.taldanor.ui.designer.detail;

public final class DesignerDetailViewModelKeyHolder {
   public static String viewModelClassName() {
      return "com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailViewModel";
   }
}
