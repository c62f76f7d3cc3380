package com.kakao.beauty.taldanor.ui.etc.event;

import di.internal.Preconditions;

/**
 * Key of the event popup view model: its class name.
 */
public final class EventPopupViewModelKeyModule {
  public static String provide() {
    return Preconditions.checkProvidesResult("com.kakao.beauty.taldanor.ui.etc.event.EventPopupViewModel");
  }
}
