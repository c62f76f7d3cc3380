package com.kakao.beauty.taldanor.ui.notifications;

/**
 * Member injector for
 * {@link com.kakao.beauty.taldanor.ui.notifications.NotificationsFragment},
 * implemented by the generated component.
 */
public interface NotificationsInjector {
  /**
   * Called from inject() in the Hilt base, at most once per fragment instance.
   */
  void injectFragment(com.kakao.beauty.taldanor.ui.notifications.NotificationsFragment fragment);
}
