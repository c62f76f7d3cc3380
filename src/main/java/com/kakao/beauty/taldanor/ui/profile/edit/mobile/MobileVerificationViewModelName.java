/*
 * The fully qualified class name of MobileVerificationViewModel, which the key provider returns.
 */
package com.kakao.beauty.taldanor.ui.profile.edit.mobile;

public final class MobileVerificationViewModelName {
  public static String getName() {
    return "com.kakao.beauty.taldanor.ui.profile.edit.mobile.MobileVerificationViewModel";
  }
}
