package com.kakao.beauty.taldanor.ui;

/**
 * Holds one layout resource id, which the ui data binding mapper uses for its first layout.
 */
public final class LauncherLayoutIds {
  public static final int launcherLayoutId = 2131558553;
}
