/*
 * Declares two shared int constants, a zero default and a limit.
 */
package com.kakao.beauty.taldanor.ui.notifications;

public class NotificationsDefaults {
  public static final int DEFAULT_VALUE = 0;

  public static final int LIMIT = 116;
}
