package com.kakao.beauty.taldanor.ui;

/**
 * Holds one integer constant, launcherCode, set to 116.
 */
public class LauncherConstants {
  public static final int launcherCode = 116;
}
