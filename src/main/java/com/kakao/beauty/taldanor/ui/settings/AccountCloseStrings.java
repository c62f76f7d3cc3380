/*
 * Int constants that alias string resources from the app's R, so code in the settings package can
 * use shorter names. The class has no methods or state.
 */
package com.kakao.beauty.taldanor.ui.settings;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class AccountCloseStrings {
  public static final int accountClosedMessage = R.string.account_closed_message;
  public static final int agreeLabel = R.string.agree_label;
  public static final int close = R.string.close;
  public static final int closeButton = R.string.close_button;
  public static final int confirm = R.string.confirm;
  public static final int descriptionText = R.string.description_text;
  public static final int linkText = R.string.link_text;
  public static final int placeholder = R.string.placeholder;
  /**
   * Named title here, but it points at settings_title, not at a resource called title.
   */
  public static final int title = R.string.settings_title;
  public static final int tooShortMessage = R.string.too_short_message;
  public static final int validMessage = R.string.valid_message;
}
