package com.kakao.beauty.taldanor.ui.shop.reservation.designer;

import di.internal.Preconditions;
public final class DesignerViewModelKeyProvider {
  public static String provide() {
    // Passes the name through checkProvidesResult; the name is a non-null literal.
    return Preconditions.checkProvidesResult(DesignerViewModelNames.getViewModelName());
  }
}
