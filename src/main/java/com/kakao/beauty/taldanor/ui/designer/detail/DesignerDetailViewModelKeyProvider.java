/*
 * Passes the holder's class-name string through Preconditions.checkProvidesResult and returns its
 * result as the key.
 */
package com.kakao.beauty.taldanor.ui.designer.detail;

import di.internal.Preconditions;

public final class DesignerDetailViewModelKeyProvider {
   public static String viewModelKey() {
      return Preconditions.checkProvidesResult(DesignerDetailViewModelKeyHolder.viewModelClassName());
   }
}
