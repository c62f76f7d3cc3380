package com.kakao.beauty.taldanor.ui.magazine.detail;

/**
 * Drawable ids used by the magazine detail screen.
 */
public final class DrawableIds {
  /**
   * Copies an R.drawable value. Removing that drawable breaks compilation here.
   */
  public static final int drawableId = R.drawable.ic_top_btn;
}
