/*
 * Supplies the theme menu ViewModel's fully qualified class name as a key, failing if it is null.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.menu;

import dagger.internal.Preconditions;

public final class ThemeMenuViewModelKeyProvider {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(ThemeMenuViewModelName.getClassName());
  }
}
