/*
 * Gives photo review code the binding ids for the handler, item, position, the list and page view
 * models and the photo review itself, without importing the app BR.
 */
package com.kakao.beauty.taldanor.ui.photoreview;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public class PhotoReviewBR {
  /**
   * _all stands for every binding variable when a change is notified.
   */
  public static final int _all = com.kakao.beauty.taldanor.BR._all;
  public static final int handler = com.kakao.beauty.taldanor.BR.handler;
  public static final int item = com.kakao.beauty.taldanor.BR.item;
  public static final int listViewModel = com.kakao.beauty.taldanor.BR.listViewModel;
  public static final int photoReview = com.kakao.beauty.taldanor.BR.photoReview;
  public static final int position = com.kakao.beauty.taldanor.BR.position;
  public static final int viewModel = com.kakao.beauty.taldanor.BR.viewModel;
}
