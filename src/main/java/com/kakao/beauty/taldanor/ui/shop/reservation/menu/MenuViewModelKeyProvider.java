package com.kakao.beauty.taldanor.ui.shop.reservation.menu;

import di.internal.Preconditions;
public final class MenuViewModelKeyProvider {
  public static String provide() {
    // Passes the name through checkProvidesResult; the name is a non-null literal.
    return Preconditions.checkProvidesResult(MenuViewModelNames.getViewModelName());
  }
}
