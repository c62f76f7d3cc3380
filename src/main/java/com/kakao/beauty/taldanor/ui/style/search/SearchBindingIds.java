/*
 * Copies the data-binding variable ids that the style search layouts bind, such as item, filter
 * and viewModel, from the app's generated BR class.
 */
package com.kakao.beauty.taldanor.ui.style.search;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public final class SearchBindingIds {
  /**
   * _all stands for every property: notifyPropertyChanged with it refreshes all bound expressions,
   * as notifyChange does.
   */
  public static final int _all = com.kakao.beauty.taldanor.BR._all;
  public static final int count = com.kakao.beauty.taldanor.BR.count;
  public static final int filter = com.kakao.beauty.taldanor.BR.filter;
  public static final int gender = com.kakao.beauty.taldanor.BR.gender;
  public static final int hairLength = com.kakao.beauty.taldanor.BR.hairLength;
  public static final int item = com.kakao.beauty.taldanor.BR.item;
  public static final int nailColor = com.kakao.beauty.taldanor.BR.nailColor;
  public static final int productCategory = com.kakao.beauty.taldanor.BR.productCategory;
  public static final int selected = com.kakao.beauty.taldanor.BR.selected;
  public static final int text = com.kakao.beauty.taldanor.BR.text;
  public static final int viewModel = com.kakao.beauty.taldanor.BR.viewModel;
}
