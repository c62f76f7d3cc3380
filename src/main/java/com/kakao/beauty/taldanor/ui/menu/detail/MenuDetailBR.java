/*
 * Data-binding variable ids taken from the app's BR class, one constant for each variable name.
 * Binding code in this package passes them to setVariable or notifyPropertyChanged.
 */
package com.kakao.beauty.taldanor.ui.menu.detail;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public class MenuDetailBR {
  /**
   * Data binding uses _all to mean that every property changed, so notifying it re-evaluates all
   * bound expressions of the binding.
   */
  public static final int _all = com.kakao.beauty.taldanor.BR._all;
  public static final int checked = com.kakao.beauty.taldanor.BR.checked;
  public static final int expanded = com.kakao.beauty.taldanor.BR.expanded;
  public static final int favorite = com.kakao.beauty.taldanor.BR.favorite;
  public static final int favoriteCount = com.kakao.beauty.taldanor.BR.favoriteCount;
  public static final int filter = com.kakao.beauty.taldanor.BR.filter;
  public static final int flipped = com.kakao.beauty.taldanor.BR.flipped;
  public static final int header = com.kakao.beauty.taldanor.BR.header;
  public static final int imageUrl = com.kakao.beauty.taldanor.BR.imageUrl;
  public static final int info = com.kakao.beauty.taldanor.BR.info;
  public static final int item = com.kakao.beauty.taldanor.BR.item;
  public static final int label = com.kakao.beauty.taldanor.BR.label;
  public static final int listener = com.kakao.beauty.taldanor.BR.listener;
  public static final int menuItem = com.kakao.beauty.taldanor.BR.menuItem;
  public static final int reviewCount = com.kakao.beauty.taldanor.BR.reviewCount;
  public static final int state = com.kakao.beauty.taldanor.BR.state;
  public static final int text = com.kakao.beauty.taldanor.BR.text;
  /**
   * Matches a layout variable named viewModel. If a layout has no such variable, setVariable
   * ignores this id and returns false.
   */
  public static final int viewModel = com.kakao.beauty.taldanor.BR.viewModel;
}
