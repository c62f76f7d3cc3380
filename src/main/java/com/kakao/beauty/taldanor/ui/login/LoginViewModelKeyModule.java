package com.kakao.beauty.taldanor.ui.login;

import dagger.internal.Preconditions;

/**
 * Key of LoginViewModel: its class name, the key under which the view-model component
 * provides it.
 */
public final class LoginViewModelKeyModule {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.kakao.beauty.taldanor.ui.login.LoginViewModel");
  }
}
