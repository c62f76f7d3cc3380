/*
 * Two integer constants identifying styles, kept under named fields.
 */
package com.kakao.beauty.taldanor.ui.signup;

public final class StyleIds {
  public static final int STYLE_7F1502A6 = 2132083366;

  public static final int STYLE_7F1502A8 = 2132083368;
}
