package com.kakao.beauty.taldanor.ui.launch;

import dagger.internal.Preconditions;

/**
 * Key of the launch view model: its class name, the key under which the view-model component
 * provides it.
 */
public final class LaunchViewModelKeyModule {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.kakao.beauty.taldanor.ui.launch.LaunchViewModel");
  }
}
