package com.kakao.beauty.taldanor.ui.coupon.download;

import internal.Preconditions;
import viewmodel.ViewModelKeyProvider;

public final class CouponDownloadViewModelKeyProvider implements ViewModelKeyProvider {
  public static String viewModelKey() {
    // The key is the view model class name from CouponDownloadViewModelName.
    return Preconditions.checkProvidesResult(CouponDownloadViewModelName.viewModelClassName());
  }
}
