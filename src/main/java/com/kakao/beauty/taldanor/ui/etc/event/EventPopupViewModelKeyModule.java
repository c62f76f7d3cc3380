package com.kakao.beauty.taldanor.ui.etc.event;

import dagger.internal.Preconditions;

/**
 * Key of EventPopupViewModel: its class name, the key under which the view-model component
 * provides it.
 */
public final class EventPopupViewModelKeyModule {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.kakao.beauty.taldanor.ui.etc.event.EventPopupViewModel");
  }
}
