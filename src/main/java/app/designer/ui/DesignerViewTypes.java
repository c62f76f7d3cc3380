package app.designer.ui;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class DesignerViewTypes {
  public static final int item_designer_keyword_search_loading = R.layout.item_designer_keyword_search_loading;
  public static final int item_shop_designer = R.layout.item_shop_designer;
  public static final int DESIGNER_ITEM = R.layout.item_shop_designer;
  public static final int e = R.layout.item_shop_designer;
  public static final int ITEM_COMPONENT_DESIGNER_KEYWORD_SEARCH = R.layout.item_component_designer_keyword_search;
  public static final int f = R.layout.item_component_designer_keyword_search;
  public static final int designerItem = R.layout.item_shop_reservation_designer;
  public static final int cardItem = R.layout.item_shop_reservation_designer;
  public static final int keywordLoading = R.layout.item_designer_keyword_search_loading;
  // Around designer rows (my-around designer list): card and operation-board layouts.
  public static final int ITEM_COMPONENT_DESIGNER_AROUND = R.layout.item_component_designer_around;
  public static final int ITEM_COMPONENT_DESIGNER_AROUND_OPERATION_BOARD = R.layout.item_component_designer_around_operation_board;
  public static final int card = ITEM_COMPONENT_DESIGNER_AROUND;
  public static final int designerAroundContainer = ITEM_COMPONENT_DESIGNER_AROUND;
  public static final int style = ITEM_COMPONENT_DESIGNER_AROUND_OPERATION_BOARD;
  public static final int d = ITEM_COMPONENT_DESIGNER_AROUND_OPERATION_BOARD;
}
