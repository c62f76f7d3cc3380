/*
 * Holds one fixed int, set in a static block so callers read it at run time.
 */
package com.kakao.beauty.taldanor.ui.review.write;

public final class ReviewWriteResIds {
  public static final int reviewWriteLayoutRes;

  static {
    reviewWriteLayoutRes = 2131167225;
  }
}
