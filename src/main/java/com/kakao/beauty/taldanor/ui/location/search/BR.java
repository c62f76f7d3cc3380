/*
 * Gives this package the app's data-binding variable ids under local names, and each field reads
 * the matching field of the app's BR.
 */
package com.kakao.beauty.taldanor.ui.location.search;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public class BR {
  /**
   * In data binding, _all stands for every property, so notifying it refreshes all bindings at
   * once.
   */
  public static final int _all = com.kakao.beauty.taldanor.BR._all;
  /**
   * An alias of _all that holds the same value.
   */
  public static final int all = com.kakao.beauty.taldanor.BR._all;
  public static final int favoriteLocation = com.kakao.beauty.taldanor.BR.favoriteLocation;
  public static final int handler = com.kakao.beauty.taldanor.BR.handler;
  public static final int resultItem = com.kakao.beauty.taldanor.BR.resultItem;
  public static final int searchTerm = com.kakao.beauty.taldanor.BR.searchTerm;
  public static final int viewModel = com.kakao.beauty.taldanor.BR.viewModel;
}
