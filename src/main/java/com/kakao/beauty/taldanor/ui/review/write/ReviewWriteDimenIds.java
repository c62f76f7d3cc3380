/*
 * Holds two fixed int values, set in a static block so callers read them at run time instead of
 * copying them in.
 */
package com.kakao.beauty.taldanor.ui.review.write;

public final class ReviewWriteDimenIds {
  public static final int reviewWriteTitleRes;

  public static final int reviewWriteBodyRes;

  static {
    reviewWriteTitleRes = 2131100783;
    reviewWriteBodyRes = 2131101098;
  }
}
