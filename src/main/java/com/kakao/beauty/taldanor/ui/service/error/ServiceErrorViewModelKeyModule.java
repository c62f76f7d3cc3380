package com.kakao.beauty.taldanor.ui.service.error;

import dagger.internal.Preconditions;

/**
 * Key of ServiceErrorViewModel: its class name, the key under which the view-model component
 * provides it.
 */
public final class ServiceErrorViewModelKeyModule {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.kakao.beauty.taldanor.ui.service.error.ServiceErrorViewModel");
  }
}
