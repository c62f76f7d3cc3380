package app.br;

import com.kakao.beauty.taldanor.R;

public final class ViewIds {
  /**
   * View id aliases; the ids come from the generated R class.
   */
  public static final int dialog_title_text = R.id.dialog_title_text;

  public static final int dialog_message_text = R.id.dialog_message_text;

  public static final int dialog_contents_layout = R.id.dialog_contents_layout;

  public static final int dialog_message_type2_margin_view = R.id.dialog_message_type2_margin_view;

  public static final int dialog_positive_button = R.id.dialog_positive_button;

  public static final int dialog_neutral_button = R.id.dialog_neutral_button;

  public static final int dialog_negative_button = R.id.dialog_negative_button;

  public static final int dialog_close_button = R.id.dialog_close_button;

  public static final int root = R.id.root;

  public static final int contents_layout = R.id.contents_layout;

  public static final int dialog_title = R.id.dialog_title;
}
