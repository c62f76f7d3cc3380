package app.br;

import com.kakao.beauty.taldanor.R;

public final class TextAppearanceRes {
  /**
   * Style resource aliases; the ids come from the generated R class. The default bottom sheet
   * uses the app's bottom sheet dialog theme.
   */
  public static final int DefaultBottomSheetDialogTheme = R.style.BottomSheetDialogTheme;
}
