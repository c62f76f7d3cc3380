/*
 * Returns a fixed, fully qualified class name as a constant string, which the key provider reads.
 */
package com.kakao.beauty.taldanor.ui.photoreview.summery;

public final class SummeryPhotoReviewViewModelKey {
  public static String getViewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.photoreview.summery.SummeryPhotoReviewViewModel";
  }
}
