package com.kakao.beauty.taldanor.ui.magazine.detail;

import dagger.internal.Preconditions;

/**
 * Provides the view model key of the magazine detail view model.
 */
public final class MagazineDetailViewModelKeyProvider {

  /**
   * Derived by checkNotNullFromProvides from the class name string returned above.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(MagazineDetailViewModelName.getViewModelClassName());
  }
}
