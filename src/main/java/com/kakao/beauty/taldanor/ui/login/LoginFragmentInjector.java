/*
 * Hilt_LoginFragment casts its generated component to this to inject LoginFragment.
 */
package com.kakao.beauty.taldanor.ui.login;

public interface LoginFragmentInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
