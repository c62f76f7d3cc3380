package com.kakao.beauty.taldanor.ui.theme.detail;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public class BR {
  public static final int _all = com.kakao.beauty.taldanor.BR._all;
  public static final int item = com.kakao.beauty.taldanor.BR.item;
  public static final int theme = com.kakao.beauty.taldanor.BR.theme;
  public static final int title = com.kakao.beauty.taldanor.BR.title;
  public static final int viewModel = com.kakao.beauty.taldanor.BR.viewModel;
  public static final int visible = com.kakao.beauty.taldanor.BR.visible;
}
