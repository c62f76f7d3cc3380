/*
 * Returns the class-name string through checkNotNullFromProvides, so a null value would fail
 * instead of propagating.
 */
package com.kakao.beauty.taldanor.ui.profile.edit;

import dagger.internal.Preconditions;

public final class ProfileEditViewModelKeyProvider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ProfileEditViewModelKey.getViewModelClassName());
  }
}
