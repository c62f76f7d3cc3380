package com.kakao.beauty.taldanor.ui.location.search.result;

import dagger.internal.Preconditions;

/**
 * Key of LocationSearchResultViewModel: its class name, the key under which the view-model component
 * provides it.
 */
public final class LocationSearchResultViewModelKeyModule {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.kakao.beauty.taldanor.ui.location.search.result.LocationSearchResultViewModel");
  }
}
