package com.kakao.beauty.taldanor.ui.notifications;

public final class NotificationsViewModelProvider implements tg.a_2 {
  public static String getViewModelKey() {
    // Built from the fully qualified name string, so renaming the ViewModel means updating
    // NotificationsViewModelName.
    return sg.d.d(NotificationsViewModelName.getName());
  }
}
