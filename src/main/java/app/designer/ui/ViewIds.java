package app.designer.ui;

import com.kakao.beauty.taldanor.R;

/** View ids of the designer rows, as resource ids. */
public final class ViewIds {
  public static final int card = R.id.card;
  public static final int image = R.id.image;
  public static final int icon = R.id.icon;
  // around designer card (include_component_designer_around) and keyword-search designer row
  public static final int thumbnail = R.id.thumbnail;
  public static final int background = R.id.background;
  public static final int c = R.id.designer_keyword_search_content;
  public static final int d = R.id.designer_keyword_search_divider;

  private ViewIds() {
  }
}
