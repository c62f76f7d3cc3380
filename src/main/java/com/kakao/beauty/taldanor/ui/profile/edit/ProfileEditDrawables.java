/*
 * Drawable ids kept as constants. Three are literal ids, one aliases another, and one comes from
 * the app's R class.
 */
package com.kakao.beauty.taldanor.ui.profile.edit;

/**
 * Drawable resource ids of this module.
 */
public final class ProfileEditDrawables {
  public static final int ICON_PRIMARY = 2131230954;

  public static final int ICON_SECONDARY = 2131230994;

  public static final int ICON_BADGE = 2131231002;
  /**
   * Holds the same id as ICON_SECONDARY, so changing that literal changes both.
   */
  public static final int ICON_BACK = ICON_SECONDARY;
  /**
   * Read from R instead of being written as a literal, so it follows the resource if its id
   * changes.
   */
  public static final int IMAGE_ARROW = com.kakao.beauty.taldanor.R.drawable.ic_profile_edit_arrow;
}
