/*
 * Re-exports data-binding variable ids from the app's generated BR under this package. Every field
 * equals the app-level BR field of the same name.
 */
package com.kakao.beauty.taldanor.ui.reservation.request;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public final class RequestBindingIds {
  /**
   * _all is the id the data-binding runtime uses to mean that every property changed, as passed by
   * notifyChange.
   */
  public static final int _all = com.kakao.beauty.taldanor.BR._all;
  public static final int flagA = com.kakao.beauty.taldanor.BR.flagA;
  public static final int flagB = com.kakao.beauty.taldanor.BR.flagB;
  public static final int viewModel = com.kakao.beauty.taldanor.BR.viewModel;
  public static final int x = com.kakao.beauty.taldanor.BR.x;
  public static final int item = com.kakao.beauty.taldanor.BR.item;
  public static final int presenter = com.kakao.beauty.taldanor.BR.presenter;
  public static final int designer = com.kakao.beauty.taldanor.BR.designer;
}
