/*
 * Exposes that name string as the ViewModel key, passed through a Preconditions check before
 * returning.
 */
package com.kakao.beauty.taldanor.ui.notifications;

import di.internal.Preconditions;

public final class NotificationsViewModelProvider {
  public static String getViewModelKey() {
    return Preconditions.checkProvidesResult(NotificationsViewModelName.getName());
  }
}
