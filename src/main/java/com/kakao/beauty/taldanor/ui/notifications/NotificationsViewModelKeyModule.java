package com.kakao.beauty.taldanor.ui.notifications;

import dagger.internal.Preconditions;

/**
 * Key of NotificationsViewModel: its class name, the key under which the view-model component
 * provides it.
 */
public final class NotificationsViewModelKeyModule {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationsViewModelName.getName());
  }
}
