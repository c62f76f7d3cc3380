/*
 * Returns the view-model key for the keyword screen, the view model's full class name, and throws
 * if that name is null.
 */
package com.kakao.beauty.taldanor.ui.profile.input.keyword;

import dagger.internal.Preconditions;

public final class KeywordInputViewModelKey {
  public static String provideKey() {
    String key = Preconditions.checkNotNullFromProvides(
        KeywordInputViewModelName.viewModelClassName());
    return key;
  }
}
