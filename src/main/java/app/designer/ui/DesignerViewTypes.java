/*
 * Gives layout resource ids several names each, so adapters and mappers can compare view types
 * against whichever name they use. Many constants share a value: item_shop_designer, DESIGNER_ITEM
 * and e all hold R.layout.item_shop_designer. Such names are interchangeable in comparisons, but
 * two of them cannot be case labels in the same switch.
 */
package app.designer.ui;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class DesignerViewTypes {
  /**
   * Same layout as keywordLoading and ITEM_DESIGNER_KEYWORD_SEARCH_LOADING, so all three match the
   * same loading row.
   */
  public static final int item_designer_keyword_search_loading = R.layout.item_designer_keyword_search_loading;
  public static final int item_shop_designer = R.layout.item_shop_designer;
  public static final int DESIGNER_ITEM = R.layout.item_shop_designer;
  public static final int e = R.layout.item_shop_designer;
  /**
   * f holds this same id.
   */
  public static final int ITEM_COMPONENT_DESIGNER_KEYWORD_SEARCH = R.layout.item_component_designer_keyword_search;
  public static final int f = R.layout.item_component_designer_keyword_search;
  /**
   * designerItem and cardItem both name the reservation designer row, a different layout from
   * item_shop_designer.
   */
  public static final int designerItem = R.layout.item_shop_reservation_designer;
  public static final int cardItem = R.layout.item_shop_reservation_designer;
  public static final int keywordLoading = R.layout.item_designer_keyword_search_loading;
  // Around designer rows (my-around designer list): card and operation-board layouts.
  public static final int ITEM_COMPONENT_DESIGNER_AROUND = R.layout.item_component_designer_around;
  /**
   * The four names below copy these two values: card and designerAroundContainer equal the card
   * layout, and style and d equal this operation-board layout.
   */
  public static final int ITEM_COMPONENT_DESIGNER_AROUND_OPERATION_BOARD = R.layout.item_component_designer_around_operation_board;
  public static final int card = ITEM_COMPONENT_DESIGNER_AROUND;
  public static final int designerAroundContainer = ITEM_COMPONENT_DESIGNER_AROUND;
  public static final int style = ITEM_COMPONENT_DESIGNER_AROUND_OPERATION_BOARD;
  public static final int d = ITEM_COMPONENT_DESIGNER_AROUND_OPERATION_BOARD;
  // Designer component rows (ui.component.designer mapper) and the rows their adapters inflate.
  public static final int INCLUDE_COMPONENT_DESIGNER_AROUND = R.layout.include_component_designer_around;
  public static final int ITEM_COMPONENT_DESIGNER_AROUND_LOADING = R.layout.item_component_designer_around_loading;
  public static final int ITEM_COMPONENT_DESIGNER_DEFAULT = R.layout.item_component_designer_default;
  public static final int ITEM_COMPONENT_DESIGNER_RESERVATION = R.layout.item_component_designer_reservation;
  public static final int ITEM_DESIGNER_KEYWORD_SEARCH_LOADING = R.layout.item_designer_keyword_search_loading;
  public static final int ITEM_INTERNAL_AROUND_DESIGNER_BENEFIT = R.layout.item_internal_around_designer_benefit;
  public static final int ITEM_INTERNAL_AROUND_DESIGNER_OPERATION_BOARD = R.layout.item_internal_around_designer_operation_board;
  public static final int ITEM_INTERNAL_AROUND_DESIGNER_STYLE = R.layout.item_internal_around_designer_style;
  public static final int ITEM_INTERNAL_AROUND_DESIGNER_STYLE_MORE = R.layout.item_internal_around_designer_style_more;
  public static final int ITEM_INTERNAL_DESIGNER_BENEFIT = R.layout.item_internal_designer_benefit;
  /**
   * The names from here down copy the constants above; for example benefit equals
   * ITEM_INTERNAL_AROUND_DESIGNER_BENEFIT, and category and ITEM both equal the internal around
   * operation-board row.
   */
  public static final int designerAround = INCLUDE_COMPONENT_DESIGNER_AROUND;
  public static final int a = INCLUDE_COMPONENT_DESIGNER_AROUND;
  public static final int benefit = ITEM_INTERNAL_AROUND_DESIGNER_BENEFIT;
  public static final int category = ITEM_INTERNAL_AROUND_DESIGNER_OPERATION_BOARD;
  public static final int ITEM = ITEM_INTERNAL_AROUND_DESIGNER_OPERATION_BOARD;
  public static final int banner = ITEM_INTERNAL_AROUND_DESIGNER_STYLE;
  /**
   * banner and DEFAULT_IMAGE share the style row id, while bannerHeader and MORE_IMAGE share the
   * style-more row id, so a check against one pair never matches the other.
   */
  public static final int DEFAULT_IMAGE = ITEM_INTERNAL_AROUND_DESIGNER_STYLE;
  public static final int bannerHeader = ITEM_INTERNAL_AROUND_DESIGNER_STYLE_MORE;
  public static final int MORE_IMAGE = ITEM_INTERNAL_AROUND_DESIGNER_STYLE_MORE;
  public static final int lordeRelItem = ITEM_INTERNAL_DESIGNER_BENEFIT;
}
