/*
 * Returns the theme shop ViewModel's fully qualified class name as a key, failing if it is null.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.shop;

import dagger.internal.Preconditions;

public final class ThemeShopViewModelKeyProvider {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(ThemeShopViewModelName.getClassName());
  }
}
