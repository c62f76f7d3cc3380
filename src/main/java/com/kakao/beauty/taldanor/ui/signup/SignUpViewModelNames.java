/*
 * Supplies the sign-up view model's full class name as a string.
 */
package com.kakao.beauty.taldanor.ui.signup;

public final class SignUpViewModelNames {
  public static String getViewModelName() {
    return "com.kakao.beauty.taldanor.ui.signup.SignUpViewModel";
  }
}
