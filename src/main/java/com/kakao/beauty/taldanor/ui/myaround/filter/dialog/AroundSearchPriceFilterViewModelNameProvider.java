package com.kakao.beauty.taldanor.ui.myaround.filter.dialog;

/**
 * Provides the key name of
 * {@link com.kakao.beauty.taldanor.ui.myaround.filter.dialog.AroundSearchPriceFilterViewModel}.
 */
public final class AroundSearchPriceFilterViewModelNameProvider {
  public static String getViewModelName() {
      // Returns the same key as AroundSearchPriceFilterViewModelNames, after it passes through
      // checkNotNullFromProvides.
      return dagger.internal.Preconditions.checkNotNullFromProvides(AroundSearchPriceFilterViewModelNames.getViewModelName());
  }
}
