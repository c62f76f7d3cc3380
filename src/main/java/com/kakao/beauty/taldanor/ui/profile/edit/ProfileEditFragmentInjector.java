/*
 * Contract that injectOnce casts generatedComponent() to and calls with the fragment.
 */
package com.kakao.beauty.taldanor.ui.profile.edit;

public interface ProfileEditFragmentInjector {
  void inject(ProfileEditFragment profileEditFragment);
}
