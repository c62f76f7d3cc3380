/*
 * Supplies the fully qualified class name string that MenuReviewViewModelKey returns.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.review;

public final class MenuReviewViewModelName {
  public static String getName() {
    return "com.kakao.beauty.taldanor.ui.menu.detail.review.MenuReviewViewModel";
  }
}
