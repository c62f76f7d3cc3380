/*
 * Callback through which the injection component fills in a UserInfoInputFragment's members,
 * called from the base's inject().
 */
package com.kakao.beauty.taldanor.ui.profile.input.user;

public interface UserInfoInputFragmentInjector {
  void injectFragment(UserInfoInputFragment fragment);
}
