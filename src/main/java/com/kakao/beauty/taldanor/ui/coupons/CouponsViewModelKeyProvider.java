/*
 * Returns CouponsViewModelName's class-name string as the view-model key, after passing it through
 * Preconditions.checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.coupons;

import di.internal.Preconditions;

public final class CouponsViewModelKeyProvider {
  public static String viewModelKey() {
    return Preconditions.checkProvidesResult(CouponsViewModelName.viewModelClassName());
  }
}
