/*
 * View ids kept as constants: three literal ids plus one taken from the app's R class.
 */
package com.kakao.beauty.taldanor.ui.profile.edit;

/**
 * View id resources of this module.
 */
public final class ProfileEditViewIds {
  public static final int VIEW_FIRST = 2131362384;

  public static final int VIEW_SECOND = 2131362386;

  public static final int VIEW_THIRD = 2131363045;
  /**
   * Read from R instead of being written as a literal, so it follows the resource if its id
   * changes.
   */
  public static final int MOBILE_VIEW_ID = com.kakao.beauty.taldanor.R.id.profile_edit_mobile_container;
}
