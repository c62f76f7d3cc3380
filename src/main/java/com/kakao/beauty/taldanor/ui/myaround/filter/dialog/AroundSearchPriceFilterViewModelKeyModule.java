package com.kakao.beauty.taldanor.ui.myaround.filter.dialog;

import dagger.internal.Preconditions;

/**
 * Key of AroundSearchPriceFilterViewModel: its class name, the key under which the view-model component
 * provides it.
 */
public final class AroundSearchPriceFilterViewModelKeyModule {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.kakao.beauty.taldanor.ui.myaround.filter.dialog.AroundSearchPriceFilterViewModel");
  }
}
