package com.kakao.beauty.taldanor.ui.developer;

import dagger.internal.Preconditions;

/**
 * Key of DeveloperViewModel: its class name, the key under which the view-model component
 * provides it.
 */
public final class DeveloperViewModelKeyModule {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.kakao.beauty.taldanor.ui.developer.DeveloperViewModel");
  }
}
