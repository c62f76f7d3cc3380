/*
 * Colour resource ids of the My Around search screen as constants: the full-message background,
 * the bold label text and the list background.
 */
package com.kakao.beauty.taldanor.ui.myaround.search;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class ColorRes2 {
  public static final int FULL_MESSAGE_BACKGROUND = R.color.my_around_full_message_background;
  public static final int LABEL_BOLD_TEXT = R.color.my_around_label_bold_text;
  public static final int LIST_BACKGROUND = R.color.my_around_list_background;
}
