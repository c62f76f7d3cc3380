/*
 * Copies the string resource ids of the profile input screens into named constants. These cover
 * button labels, the cancel dialog's title, message and two buttons, the intro and keyword header
 * messages, and hair and scalp labels. Each field holds only an id from R.string.
 */
package com.kakao.beauty.taldanor.ui.profile.input;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class ProfileInputStrings {
  public static final int b = R.string.b;
  public static final int button_confirm = R.string.button_confirm;
  public static final int button_next = R.string.button_next;
  /**
   * The positive and negative button labels are separate resources, so each of the dialog's two
   * buttons can be relabelled alone.
   */
  public static final int cancel_dialog_message = R.string.cancel_dialog_message;
  public static final int cancel_dialog_negative_button_label = R.string.cancel_dialog_negative_button_label;
  public static final int cancel_dialog_positive_button_label = R.string.cancel_dialog_positive_button_label;
  public static final int cancel_dialog_title = R.string.cancel_dialog_title;
  /**
   * The six hair labels and scalpStatusLabel use camel-case names, while most other fields keep
   * their resource's snake_case name. Each points at its own resource.
   */
  public static final int hairAgeLabel = R.string.hair_age_label;
  public static final int hairCurlyLabel = R.string.hair_curly_label;
  public static final int hairQuantityLabel = R.string.hair_quantity_label;
  public static final int hairStatusLabel = R.string.hair_status_label;
  public static final int hairThicknessLabel = R.string.hair_thickness_label;
  public static final int hairVolumeLabel = R.string.hair_volume_label;
  public static final int profile_input_intro_message = R.string.profile_input_intro_message;
  public static final int profile_input_keyword_header_message = R.string.profile_input_keyword_header_message;
  public static final int r = R.string.r;
  public static final int scalpStatusLabel = R.string.scalp_status_label;
}
