/*
 * Returns the benefits view model class name as the viewModelKey value, after passing it through
 * Preconditions.checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.benefits;

import di.internal.Preconditions;

public final class BenefitsViewModelKeyProvider {
  public static String viewModelKey() {
    return Preconditions.checkProvidesResult(BenefitsViewModelName.viewModelClassName());
  }
}
