/*
 * Supplies the view model's qualified class name as its key, and throws if that name were null.
 */
package com.kakao.beauty.taldanor.ui.profile.edit.mobile;

import dagger.internal.Preconditions;

public final class MobileVerificationViewModelKeyProvider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(MobileVerificationViewModelName.getName());
  }
}
