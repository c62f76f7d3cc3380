/*
 * Holds two integer ids as compile-time constants, which are inlined where they are used.
 */
package com.kakao.beauty.taldanor.ui.web;

public final class WebResourceIds {
  public static final int firstWebResourceId = 0x7f1401ba;

  public static final int secondWebResourceId = 0x7f14040b;
}
