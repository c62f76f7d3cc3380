/*
 * Holds two public compile-time int constants, styleResId and themeResId, which callers read
 * directly.
 */
package com.kakao.beauty.taldanor.ui.benefits;

public final class BenefitsResourceIds {
  public static final int styleResId = 2132017279;

  public static final int themeResId = 2132017280;
}
