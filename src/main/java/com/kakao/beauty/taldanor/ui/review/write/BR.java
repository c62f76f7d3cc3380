/*
 * Re-exports the app's data-binding variable ids for the review writing screens. Every field
 * equals the app-level BR field of the same name, except all, which copies _all.
 */
package com.kakao.beauty.taldanor.ui.review.write;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public class BR {
  /**
   * This field is named all, but it holds the app's _all id, which the data-binding runtime uses
   * to refresh every binding expression.
   */
  public static final int all = com.kakao.beauty.taldanor.BR._all;
  public static final int itemViewModel = com.kakao.beauty.taldanor.BR.itemViewModel;
  public static final int review = com.kakao.beauty.taldanor.BR.review;
  public static final int viewModel = com.kakao.beauty.taldanor.BR.viewModel;
  public static final int rating = com.kakao.beauty.taldanor.BR.rating;
  public static final int enabledState = com.kakao.beauty.taldanor.BR.enabledState;
  public static final int reservation = com.kakao.beauty.taldanor.BR.reservation;
}
