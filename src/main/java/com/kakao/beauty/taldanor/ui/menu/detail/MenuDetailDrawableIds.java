/*
 * Three consecutive int ids held as compile-time constants, which callers inline when compiled.
 */
package com.kakao.beauty.taldanor.ui.menu.detail;

public final class MenuDetailDrawableIds {
  public static final int firstDrawableId = 2131100605;

  public static final int secondDrawableId = 2131100606;

  public static final int thirdDrawableId = 2131100607;
}
