package com.kakao.beauty.taldanor.ui.ai.color;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public final class BindingIds {
  public static final int _all = com.kakao.beauty.taldanor.BR._all;
  public static final int result = com.kakao.beauty.taldanor.BR.result;
  public static final int showBadge = com.kakao.beauty.taldanor.BR.showBadge;
  public static final int viewModel = com.kakao.beauty.taldanor.BR.viewModel;
}
