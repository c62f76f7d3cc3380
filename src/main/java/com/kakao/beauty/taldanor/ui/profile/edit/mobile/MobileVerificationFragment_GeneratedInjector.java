/*
 * Implemented by the component so that injectIfNeeded can inject a MobileVerificationFragment.
 */
package com.kakao.beauty.taldanor.ui.profile.edit.mobile;

/**
 * Injector for {@link MobileVerificationFragment}.
 */
public interface MobileVerificationFragment_GeneratedInjector {
  void injectMobileVerificationFragment(MobileVerificationFragment mobileVerificationFragment);
}
