/*
 * Lets the fragment's component inject a ProfileInputFragment during injectIfNeeded.
 */
package com.kakao.beauty.taldanor.ui.profile.input;

/**
 * Injector for {@link ProfileInputFragment}.
 */
public interface ProfileInputFragment_GeneratedInjector {
  void injectProfileInputFragment(ProfileInputFragment profileInputFragment);
}
