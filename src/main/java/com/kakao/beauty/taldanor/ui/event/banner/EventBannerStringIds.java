/*
 * Exposes one fixed int, titleStringId, which is set once when the class is initialized.
 */
package com.kakao.beauty.taldanor.ui.event.banner;

public final class EventBannerStringIds {
  public static final int titleStringId;

  static {
    titleStringId = 2132017603;
  }
}
