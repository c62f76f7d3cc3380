/*
 * Returns the view model class name from ExhibitionDetailViewModelName, and Dagger's provides
 * check throws if it is null.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition;

import dagger.internal.Preconditions;

public final class ExhibitionDetailViewModelKey {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ExhibitionDetailViewModelName.viewModelClassName());
  }
}
