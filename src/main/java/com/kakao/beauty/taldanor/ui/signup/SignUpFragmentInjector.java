/*
 * Component type that the sign-up fragment base casts to for injection.
 */
package com.kakao.beauty.taldanor.ui.signup;

public interface SignUpFragmentInjector {
  void inject(SignUpFragment signUpFragment);
}
