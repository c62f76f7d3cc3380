package com.kakao.beauty.taldanor.ui.signup;

import di.internal.Preconditions;
import provider.ViewModelKeyProvider;

public final class SignUpViewModelKeyProvider implements ViewModelKeyProvider {
  public static String provide() {
    // Passes the name through checkProvidesResult; the name is a non-null literal.
    return Preconditions.checkProvidesResult(SignUpViewModelNames.getViewModelName());
  }
}
