package com.kakao.beauty.taldanor.ui.shop.detail.style;

public final class ShopStyleListViewModelKey implements tg.a_2 {
  /** Returns the view model's class name as a key. */
  public static String key() {
    // Derived only from name(), so it changes whenever that string changes.
    return sg.d.d(com.kakao.beauty.taldanor.ui.shop.detail.style.ShopStyleListViewModelName.name());
  }
}
