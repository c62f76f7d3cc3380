package com.kakao.beauty.taldanor.ui.launch;

/**
 * Hilt_LaunchFragment.inject casts its component to this type and calls this method.
 */
public interface LaunchFragmentInjector {
  void injectLaunchFragment(LaunchFragment launchFragment);
}
