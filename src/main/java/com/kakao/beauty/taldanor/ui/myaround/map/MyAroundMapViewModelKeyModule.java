package com.kakao.beauty.taldanor.ui.myaround.map;

import dagger.internal.Preconditions;

/**
 * Key of MyAroundMapViewModel: its class name, the key under which the view-model component
 * provides it.
 */
public final class MyAroundMapViewModelKeyModule {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.kakao.beauty.taldanor.ui.myaround.map.MyAroundMapViewModel");
  }
}
