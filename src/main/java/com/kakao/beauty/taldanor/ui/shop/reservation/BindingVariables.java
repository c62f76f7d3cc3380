package com.kakao.beauty.taldanor.ui.shop.reservation;

/**
 * Binding variable ids of the shop reservation bindings, under the names those bindings use.
 */
public final class BindingVariables {
  public static final int ALL = com.kakao.beauty.taldanor.BR._all;
  public static final int all = com.kakao.beauty.taldanor.BR._all;
  public static final int MENU_DATA = com.kakao.beauty.taldanor.BR.menuData;
  public static final int MENU_ITEM = com.kakao.beauty.taldanor.BR.menuItem;
  public static final int SELECTED = com.kakao.beauty.taldanor.BR.selected;
  public static final int VIEW_MODEL = com.kakao.beauty.taldanor.BR.viewModel;
  public static final int viewModel = com.kakao.beauty.taldanor.BR.viewModel;

  private BindingVariables() {
  }
}
