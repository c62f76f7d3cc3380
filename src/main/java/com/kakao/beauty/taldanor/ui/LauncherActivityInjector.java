package com.kakao.beauty.taldanor.ui;

/**
 * Contract the activity component implements so inject can fill in a LauncherActivity.
 */
public interface LauncherActivityInjector {
  void injectLauncherActivity(LauncherActivity launcherActivity);
}
