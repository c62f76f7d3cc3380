/*
 * Three consecutive int ids held as compile-time constants, which callers inline when compiled.
 */
package com.kakao.beauty.taldanor.ui.menu.detail;

public final class MenuDetailStringIds {
  public static final int firstStringId = 2131166278;

  public static final int secondStringId = 2131166279;

  public static final int thirdStringId = 2131166280;
}
