package com.kakao.beauty.taldanor.ui.review.write;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public class BindingVariables {
  public static final int _all = com.kakao.beauty.taldanor.BR._all;
  public static final int viewModel = com.kakao.beauty.taldanor.BR.viewModel;
}
