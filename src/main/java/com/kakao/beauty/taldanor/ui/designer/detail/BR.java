package com.kakao.beauty.taldanor.ui.designer.detail;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public class BR {
  public static final int categories = com.kakao.beauty.taldanor.BR.categories;
  public static final int selectedCategory = com.kakao.beauty.taldanor.BR.selectedCategory;
  public static final int viewModel = com.kakao.beauty.taldanor.BR.viewModel;
}
