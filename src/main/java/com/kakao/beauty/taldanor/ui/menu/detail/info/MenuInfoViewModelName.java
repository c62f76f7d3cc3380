/*
 * Supplies the fully qualified class name string that MenuInfoViewModelKey returns.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.info;

public final class MenuInfoViewModelName {
  public static String getName() {
    return "com.kakao.beauty.taldanor.ui.menu.detail.info.MenuInfoViewModel";
  }
}
