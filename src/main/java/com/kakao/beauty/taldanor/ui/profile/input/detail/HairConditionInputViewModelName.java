/*
 * Holds the fully qualified view-model class name that the key provider returns.
 */
package com.kakao.beauty.taldanor.ui.profile.input.detail;

public final class HairConditionInputViewModelName {
  public static String viewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.profile.input.detail.HairConditionInputViewModel";
  }
}
