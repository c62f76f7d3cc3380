package com.kakao.beauty.taldanor.ui.designer.detail;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public class BindingVariables {
  public static final int _all = com.kakao.beauty.taldanor.BR._all;
  public static final int commonFilterModel = com.kakao.beauty.taldanor.BR.commonFilterModel;
  public static final int count = com.kakao.beauty.taldanor.BR.count;
  public static final int endVisible = com.kakao.beauty.taldanor.BR.endVisible;
  public static final int expanded = com.kakao.beauty.taldanor.BR.expanded;
  public static final int imageVisible = com.kakao.beauty.taldanor.BR.imageVisible;
  public static final int item = com.kakao.beauty.taldanor.BR.item;
  public static final int listener = com.kakao.beauty.taldanor.BR.listener;
  public static final int price = com.kakao.beauty.taldanor.BR.price;
  public static final int selected = com.kakao.beauty.taldanor.BR.selected;
  public static final int startVisible = com.kakao.beauty.taldanor.BR.startVisible;
  public static final int tabItem = com.kakao.beauty.taldanor.BR.tabItem;
  public static final int tabItems = com.kakao.beauty.taldanor.BR.tabItems;
  public static final int tabState = com.kakao.beauty.taldanor.BR.tabState;
  public static final int text = com.kakao.beauty.taldanor.BR.text;
  public static final int title = com.kakao.beauty.taldanor.BR.title;
  public static final int value = com.kakao.beauty.taldanor.BR.value;
  public static final int viewModel = com.kakao.beauty.taldanor.BR.viewModel;
}
