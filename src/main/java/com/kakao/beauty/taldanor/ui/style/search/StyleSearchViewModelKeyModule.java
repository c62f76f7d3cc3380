package com.kakao.beauty.taldanor.ui.style.search;

import dagger.internal.Preconditions;

/**
 * Key of StyleSearchViewModel: its class name, the key under which the view-model component
 * provides it.
 */
public final class StyleSearchViewModelKeyModule {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.kakao.beauty.taldanor.ui.style.search.StyleSearchViewModel");
  }
}
