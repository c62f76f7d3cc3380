/*
 * Callback through which the injection component fills in a HairConditionInputFragment's members,
 * called from the fragment base's inject().
 */
package com.kakao.beauty.taldanor.ui.profile.input.detail;

public interface HairConditionInputFragmentInjector {
  void injectFragment(HairConditionInputFragment fragment);
}
