package app.br;

import com.kakao.beauty.taldanor.R;

public final class TextAppearanceRes {
  /**
   * Style resource aliases; the ids come from the generated R class. The default bottom sheet
   * uses the app's bottom sheet dialog theme.
   */
  public static final int DefaultBottomSheetDialogTheme = R.style.BottomSheetDialogTheme;

  public static final int defaultTabSelected = R.style.TextAppearance_Tab_Default_Selected;

  public static final int defaultTabUnselected = R.style.TextAppearance_Tab_Default_Unselected;

  public static final int secondaryTabSelected = R.style.TextAppearance_Tab_Secondary_Selected;

  public static final int secondaryTabUnselected = R.style.TextAppearance_Tab_Secondary_Unselected;

  public static final int primaryTabSelected = R.style.TextAppearance_Tab_Primary_Selected;

  public static final int primaryTabUnselected = R.style.TextAppearance_Tab_Primary_Unselected;

  /**
   * Checked and unchecked choice labels (tags and flexbox choices) share one pair of styles.
   */
  public static final int checked = R.style.TextAppearance_Choice_Checked;

  public static final int unchecked = R.style.TextAppearance_Choice_Unchecked;

  public static final int CHECKED = R.style.TextAppearance_Choice_Checked;

  public static final int UNCHECKED = R.style.TextAppearance_Choice_Unchecked;

  public static final int bold = R.style.text_bold;

  public static final int regular = R.style.text_regular;

  public static final int filter_active = R.style.filter_text_active;

  public static final int filter_inactive = R.style.filter_text_inactive;

  public static final int priceCategoryChecked = R.style.price_category_checked;

  public static final int priceCategoryUnchecked = R.style.price_category_unchecked;
}
