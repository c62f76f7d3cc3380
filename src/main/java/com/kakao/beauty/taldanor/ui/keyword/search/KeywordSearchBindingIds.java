package com.kakao.beauty.taldanor.ui.keyword.search;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public class KeywordSearchBindingIds {
  public static final int all = com.kakao.beauty.taldanor.BR._all;
  public static final int barViewModel = com.kakao.beauty.taldanor.BR.barViewModel;
  public static final int viewModel = com.kakao.beauty.taldanor.BR.viewModel;
}
