package com.kakao.beauty.taldanor.ui.keyword.search;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public final class BindingIds {
  public static final int all = com.kakao.beauty.taldanor.BR._all;
  public static final int homeHandler = com.kakao.beauty.taldanor.BR.homeHandler;
  public static final int searchTerm = com.kakao.beauty.taldanor.BR.searchTerm;
  public static final int text = com.kakao.beauty.taldanor.BR.text;
  public static final int title = com.kakao.beauty.taldanor.BR.title;
  public static final int viewModel = com.kakao.beauty.taldanor.BR.viewModel;
}
