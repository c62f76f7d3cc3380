package com.kakao.beauty.taldanor.ui.shop.detail.style;

import dagger.internal.Preconditions;

public final class ShopStyleListViewModelKey {
  /** Returns the view model's class name as a key. */
  public static String key() {
    // Derived only from name(), so it changes whenever that string changes.
    return Preconditions.checkNotNullFromProvides(com.kakao.beauty.taldanor.ui.shop.detail.style.ShopStyleListViewModelName.name());
  }
}
