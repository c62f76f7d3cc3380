package com.kakao.beauty.taldanor.ui.photoreview;

/**
 * Holds one int constant, assigned once in the static initializer.
 */
public final class PhotoReviewArrayIds {

  public static final int resId;

  static {
    resId = 2130903053;
  }
}
