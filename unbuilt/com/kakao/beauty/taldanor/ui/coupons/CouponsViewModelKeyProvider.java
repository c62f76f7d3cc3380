package com.kakao.beauty.taldanor.ui.coupons;

import internal.Preconditions;
import viewmodel.ViewModelKeyProvider;

public final class CouponsViewModelKeyProvider implements ViewModelKeyProvider {
  public static String viewModelKey() {
    // Key is the view model's fully qualified class name.
    return Preconditions.checkProvidesResult(CouponsViewModelName.viewModelClassName());
  }
}
