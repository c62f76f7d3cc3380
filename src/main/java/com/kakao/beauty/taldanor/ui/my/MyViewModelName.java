/*
 * Supplies the fully qualified class name string that MyViewModelKey returns.
 */
package com.kakao.beauty.taldanor.ui.my;

public final class MyViewModelName {
  public static String getName() {
    return "com.kakao.beauty.taldanor.ui.my.MyViewModel";
  }
}
