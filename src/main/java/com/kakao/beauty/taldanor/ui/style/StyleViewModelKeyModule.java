package com.kakao.beauty.taldanor.ui.style;

import dagger.internal.Preconditions;

/**
 * Key of StyleViewModel: its class name, the key under which the view-model component
 * provides it.
 */
public final class StyleViewModelKeyModule {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.kakao.beauty.taldanor.ui.style.StyleViewModel");
  }
}
