package app.br;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class TextAppearanceRes {
  public static final int CHECKED = R.style.text15_checked;
  public static final int UNCHECKED = R.style.text15_unchecked;
  public static final int checked = R.style.text15_checked;
  public static final int unchecked = R.style.text15_unchecked;
  public static final int bold = R.style.text_bold;
  public static final int regular = R.style.text_regular;
  public static final int defaultTabSelected = R.style.tab_text_default_selected;
  public static final int defaultTabUnselected = R.style.tab_text_default_unselected;
  public static final int primaryTabSelected = R.style.tab_text_primary_selected;
  public static final int primaryTabUnselected = R.style.tab_text_primary_unselected;
  public static final int secondaryTabSelected = R.style.tab_text_secondary_selected;
  public static final int secondaryTabUnselected = R.style.tab_text_secondary_unselected;
  public static final int filter_active = R.style.filter_text_active;
  public static final int filter_inactive = R.style.filter_text_inactive;
  public static final int priceCategoryChecked = R.style.price_category_checked;
  public static final int priceCategoryUnchecked = R.style.price_category_unchecked;
}
