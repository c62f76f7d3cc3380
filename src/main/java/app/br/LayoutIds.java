package app.br;

import com.kakao.beauty.taldanor.R;

public final class LayoutIds {
  /**
   * Layout resource aliases; the ids come from the generated R class.
   */
  public static final int fragment_default_dialog = R.layout.fragment_default_dialog;

  public static final int dialog_default_close = R.layout.dialog_default_close;

  public static final int fragment_default_bottom_sheet_dialog = R.layout.fragment_default_bottom_sheet_dialog;
}
