package com.kakao.beauty.taldanor.ui.reservation.request;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public final class BindingIds {
  public static final int all = com.kakao.beauty.taldanor.BR._all;
  public static final int count = com.kakao.beauty.taldanor.BR.count;
  public static final int designer = com.kakao.beauty.taldanor.BR.designer;
  public static final int designerViewModel = com.kakao.beauty.taldanor.BR.designerViewModel;
  public static final int viewModel = com.kakao.beauty.taldanor.BR.viewModel;
}
