/*
 * Three fixed int constants that are inlined by the compiler at each use.
 */
package com.kakao.beauty.taldanor.ui.style.search;

public final class StyleSearchIdsF {
  public static final int firstId = 2131427409;

  public static final int secondId = 2131427410;

  public static final int thirdId = 2131427411;
}
