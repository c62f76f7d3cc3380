package com.kakao.beauty.taldanor.ui.photoreview;

/**
 * Returns a fixed, fully qualified class name that PhotoReviewViewModelKey uses.
 */
public final class PhotoReviewViewModelName {

  public static String getClassName() {
    return "com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewViewModel";
  }
}
