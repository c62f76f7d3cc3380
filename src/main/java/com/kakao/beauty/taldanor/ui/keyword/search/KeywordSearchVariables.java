package com.kakao.beauty.taldanor.ui.keyword.search;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public class KeywordSearchVariables {
  public static final int _all = com.kakao.beauty.taldanor.BR._all;
  public static final int text = com.kakao.beauty.taldanor.BR.text;
  public static final int viewModel = com.kakao.beauty.taldanor.BR.viewModel;
}
