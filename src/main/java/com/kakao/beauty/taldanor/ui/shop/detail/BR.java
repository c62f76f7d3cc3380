/*
 * Copies data-binding variable ids from the app-wide BR so classes in this package can use them by
 * simple name. Each field takes the app's value, so the two can never differ.
 */
package com.kakao.beauty.taldanor.ui.shop.detail;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public class BR {
  /**
   * _all is the id data binding uses to mean every variable at once, as when notifying all
   * bindings.
   */
  public static final int _all = com.kakao.beauty.taldanor.BR._all;
  public static final int handler = com.kakao.beauty.taldanor.BR.handler;
  public static final int info = com.kakao.beauty.taldanor.BR.info;
  /**
   * sortOption, statCount, statText and summary are declared here but not in ShopDetailBR.
   */
  public static final int sortOption = com.kakao.beauty.taldanor.BR.sortOption;
  public static final int statCount = com.kakao.beauty.taldanor.BR.statCount;
  public static final int statText = com.kakao.beauty.taldanor.BR.statText;
  public static final int subtitle = com.kakao.beauty.taldanor.BR.subtitle;
  public static final int summary = com.kakao.beauty.taldanor.BR.summary;
  public static final int title = com.kakao.beauty.taldanor.BR.title;
  public static final int viewModel = com.kakao.beauty.taldanor.BR.viewModel;
  public static final int visible = com.kakao.beauty.taldanor.BR.visible;
}
