package com.kakao.beauty.taldanor.ui.designer.detail;

import di.internal.d;

/**
 * The key is recomputed from the holder's class-name string on every call.
 */
public final class DesignerDetailViewModelKeyProvider implements tg.a_2 {
   public static String viewModelKey() {
      return d.d(DesignerDetailViewModelKeyHolder.viewModelClassName());
   }
}
