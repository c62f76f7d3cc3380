package com.kakao.beauty.taldanor.ui.style.search.filter.nail;

import dagger.internal.Preconditions;

/**
 * Key of NailColorStyleTagViewModel: its class name, the key under which the view-model component
 * provides it.
 */
public final class NailColorStyleTagViewModelKeyModule {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.kakao.beauty.taldanor.ui.style.search.filter.nail.NailColorStyleTagViewModel");
  }
}
