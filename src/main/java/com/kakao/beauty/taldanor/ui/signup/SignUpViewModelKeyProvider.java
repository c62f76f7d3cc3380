/*
 * Returns the sign-up view model's class name after passing it through checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.signup;

import di.internal.Preconditions;
public final class SignUpViewModelKeyProvider {
  public static String provide() {
    return Preconditions.checkProvidesResult(SignUpViewModelNames.getViewModelName());
  }
}
