package com.kakao.beauty.taldanor.ui.web.event;

import dagger.internal.Preconditions;

/**
 * Key of EventViewModel: its class name, the key under which the view-model component
 * provides it.
 */
public final class EventViewModelKeyModule {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.kakao.beauty.taldanor.ui.web.event.EventViewModel");
  }
}
