/*
 * String ids of the colour names COLOR_1 to COLOR_15, and of the AI colour screen's permission,
 * navigation and save messages.
 */
package com.kakao.beauty.taldanor.ui.ai.color;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class ColorNameStrings {
  /**
   * The fields are in string-sort order, so COLOR_10 to COLOR_15 come right after COLOR_1. The n
   * of COLOR_n still matches R.string.color_n.
   */
  public static final int COLOR_1 = R.string.color_1;
  public static final int COLOR_10 = R.string.color_10;
  public static final int COLOR_11 = R.string.color_11;
  public static final int COLOR_12 = R.string.color_12;
  public static final int COLOR_13 = R.string.color_13;
  public static final int COLOR_14 = R.string.color_14;
  public static final int COLOR_15 = R.string.color_15;
  public static final int COLOR_2 = R.string.color_2;
  public static final int COLOR_3 = R.string.color_3;
  public static final int COLOR_4 = R.string.color_4;
  public static final int COLOR_5 = R.string.color_5;
  public static final int COLOR_6 = R.string.color_6;
  public static final int COLOR_7 = R.string.color_7;
  public static final int COLOR_8 = R.string.color_8;
  public static final int COLOR_9 = R.string.color_9;
  /**
   * Texts of the permission prompt: a button label and a message.
   */
  public static final int aiColorPermissionButtonLabel = R.string.ai_color_permission_button_label;
  public static final int aiColorPermissionMessage = R.string.ai_color_permission_message;
  public static final int cancel = R.string.cancel;
  /**
   * Texts shown after an image permission is denied. The permissionDeniedButton and
   * permissionDeniedMessage ids below are separate resources.
   */
  public static final int imagePermissionDeniedButtonLabel = R.string.image_permission_denied_button_label;
  public static final int imagePermissionDeniedMessage = R.string.image_permission_denied_message;
  public static final int navigationErrorMessage = R.string.navigation_error_message;
  public static final int permissionDeniedButton = R.string.permission_denied_button;
  public static final int permissionDeniedMessage = R.string.permission_denied_message;
  /**
   * Messages for the outcome of saving, one for failure and one for success.
   */
  public static final int saveFailure = R.string.save_failure;
  public static final int saveSuccess = R.string.save_success;
}
