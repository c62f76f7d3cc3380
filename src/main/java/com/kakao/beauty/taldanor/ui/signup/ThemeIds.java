/*
 * Two integer constants identifying themes, kept under named fields.
 */
package com.kakao.beauty.taldanor.ui.signup;

public final class ThemeIds {
  public static final int THEME_7F1402E9 = 2132017897;

  public static final int THEME_7F140414 = 2132018196;
}
