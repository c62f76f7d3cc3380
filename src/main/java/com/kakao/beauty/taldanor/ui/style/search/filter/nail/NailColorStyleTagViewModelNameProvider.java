package com.kakao.beauty.taldanor.ui.style.search.filter.nail;

import dagger.internal.Preconditions;

public final class NailColorStyleTagViewModelNameProvider {
  /**
   * Holds no state; provideViewModelClassName only forwards the literal from
   * NailColorStyleTagViewModelNames.
   */
  public static String provideViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(NailColorStyleTagViewModelNames.getViewModelClassName());
  }
}
