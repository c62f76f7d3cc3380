package com.kakao.beauty.taldanor.ui.photoreview;

/**
 * Holds one int constant, assigned once in the static initializer.
 */
public final class PhotoReviewDrawableIds {

  public static final int resId;

  static {
    resId = 2131231047;
  }
}
