package com.kakao.beauty.taldanor.ui.shop.reservation.designer;

import dagger.internal.Preconditions;

public final class DesignerViewModelKeyProvider {
  public static String provide() {
    // Passes the name through checkNotNullFromProvides; the name is a non-null literal.
    return Preconditions.checkNotNullFromProvides(DesignerViewModelNames.getViewModelName());
  }
}
