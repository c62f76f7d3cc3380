/*
 * Exposes one fixed int, imageDrawableId, which is set once when the class is initialized.
 */
package com.kakao.beauty.taldanor.ui.event.banner;

public final class EventBannerDrawableIds {
  public static final int imageDrawableId;

  static {
    imageDrawableId = 2131231016;
  }
}
