package com.kakao.beauty.taldanor.ui;

/**
 * Holds one integer resource id constant named launcherResId.
 */
public final class LauncherResourceIds {
  public static final int launcherResId = 2131165604;
}
