/*
 * Exposes one fixed integer resource id as a public compile-time constant.
 */
package com.kakao.beauty.taldanor.ui.theme.detail;

public final class ThemeDetailResourceIds {
  public static final int resourceId = 2131101089;
}
