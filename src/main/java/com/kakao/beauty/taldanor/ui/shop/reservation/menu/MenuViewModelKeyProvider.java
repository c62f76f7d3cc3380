package com.kakao.beauty.taldanor.ui.shop.reservation.menu;

import dagger.internal.Preconditions;

public final class MenuViewModelKeyProvider {
  public static String provide() {
    // Passes the name through checkNotNullFromProvides; the name is a non-null literal.
    return Preconditions.checkNotNullFromProvides(MenuViewModelNames.getViewModelName());
  }
}
