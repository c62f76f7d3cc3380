/*
 * Lets filter code reach binding variables such as filter, radius, priceRange and sortOption
 * through this package, and each field reads the app BR field of the same name.
 */
package com.kakao.beauty.taldanor.ui.myaround.filter;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public final class FilterBindingIds {
  /**
   * _all is the data-binding id that means every variable, so a change notified with it refreshes
   * all bindings of an object at once.
   */
  public static final int _all = com.kakao.beauty.taldanor.BR._all;
  public static final int active = com.kakao.beauty.taldanor.BR.active;
  public static final int checked = com.kakao.beauty.taldanor.BR.checked;
  public static final int enabled = com.kakao.beauty.taldanor.BR.enabled;
  public static final int eventListener = com.kakao.beauty.taldanor.BR.eventListener;
  public static final int filter = com.kakao.beauty.taldanor.BR.filter;
  public static final int items = com.kakao.beauty.taldanor.BR.items;
  public static final int priceRange = com.kakao.beauty.taldanor.BR.priceRange;
  public static final int radius = com.kakao.beauty.taldanor.BR.radius;
  public static final int sortOption = com.kakao.beauty.taldanor.BR.sortOption;
  public static final int tab = com.kakao.beauty.taldanor.BR.tab;
  public static final int viewModel = com.kakao.beauty.taldanor.BR.viewModel;
}
