/*
 * Three static final int constants, each inlined into code that reads it.
 */
package com.kakao.beauty.taldanor.ui.style.search;

public final class StyleSearchIdsC {
  public static final int firstId = 2131165534;

  public static final int secondId = 2131166597;

  public static final int thirdId = 2131166598;
}
