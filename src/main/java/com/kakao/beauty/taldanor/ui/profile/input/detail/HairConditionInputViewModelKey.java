/*
 * Supplies the view-model key for this screen, which is the view model's fully qualified class
 * name, and rejects a null name with an exception.
 */
package com.kakao.beauty.taldanor.ui.profile.input.detail;

import dagger.internal.Preconditions;

public final class HairConditionInputViewModelKey {
  public static String provideKey() {
    String key = Preconditions.checkNotNullFromProvides(
        HairConditionInputViewModelName.viewModelClassName());
    return key;
  }
}
