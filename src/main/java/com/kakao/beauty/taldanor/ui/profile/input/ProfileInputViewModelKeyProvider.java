/*
 * Returns ProfileInputViewModel's qualified class name as its key, and throws if that name were
 * null.
 */
package com.kakao.beauty.taldanor.ui.profile.input;

import dagger.internal.Preconditions;

public final class ProfileInputViewModelKeyProvider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ProfileInputViewModelName.getName());
  }
}
