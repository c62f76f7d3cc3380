/*
 * Provides the user-info view-model key, the view model's fully qualified class name, and throws
 * if that name is null.
 */
package com.kakao.beauty.taldanor.ui.profile.input.user;

import dagger.internal.Preconditions;

public final class UserInfoInputViewModelKey {
  public static String provideKey() {
    String key = Preconditions.checkNotNullFromProvides(
        UserInfoInputViewModelName.viewModelClassName());
    return key;
  }
}
