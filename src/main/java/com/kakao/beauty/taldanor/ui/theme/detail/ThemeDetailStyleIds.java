/*
 * Exposes three fixed integer style ids as public compile-time constants for theme detail.
 */
package com.kakao.beauty.taldanor.ui.theme.detail;

public final class ThemeDetailStyleIds {
  public static final int firstStyleId = 2132017712;

  public static final int secondStyleId = 2132018161;

  public static final int thirdStyleId = 2132018665;
}
