/*
 * Two int ids held as compile-time constants; the two values are not consecutive.
 */
package com.kakao.beauty.taldanor.ui.menu.detail;

public final class MenuDetailStyleIds {
  public static final int firstStyleId = 2132083366;

  public static final int secondStyleId = 2132083368;
}
