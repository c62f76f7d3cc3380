/*
 * Returns the AiColorResult view model class name as the viewModelKey value, after passing it
 * through Preconditions.checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.ai.color.result;

import di.internal.Preconditions;

public final class AiColorResultViewModelKeyProvider {
  public static String viewModelKey() {
    return Preconditions.checkProvidesResult(AiColorResultViewModelName.viewModelClassName());
  }
}
