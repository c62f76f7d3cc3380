/*
 * Returns the view model's fully qualified class name as a literal, which a class rename will not
 * update.
 */
package com.kakao.beauty.taldanor.ui.review.write;

public final class ReviewWriteViewModelClassName {
  public static String viewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.review.write.ReviewWriteViewModel";
  }
}
