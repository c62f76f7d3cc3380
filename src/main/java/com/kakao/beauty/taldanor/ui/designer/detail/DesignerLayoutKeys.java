/*
 * Names the designer detail package's layouts, copied from the app's R through the same import
 * that shadows this package's own R. The field names do not follow the layout file names, so read
 * the right-hand side to learn which layout a field inflates, for example container gives the info
 * loading row.
 */
package com.kakao.beauty.taldanor.ui.designer.detail;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class DesignerLayoutKeys {
  public static final int container = R.layout.item_designer_detail_info_loading;
  public static final int designerDetailItem = R.layout.item_designer_detail_info;
  public static final int priceTitle = R.layout.item_designer_contents_empty_message;
  public static final int productTab = R.layout.item_designer_review_filter_tab;
  public static final int CONTENTS_HEADER = R.layout.item_designer_common_contents_header;
  public static final int MORE_BUTTON = R.layout.item_designer_common_contents_more_button;
  public static final int LAYOUT_DESIGNER_HOME = R.layout.fragment_designer_home;
  public static final int DESIGNER_REVIEW_LIST = R.layout.fragment_designer_review_list;
  public static final int LAYOUT_DESIGNER_DETAIL = R.layout.fragment_designer_detail;
  public static final int singleValue = R.layout.item_designer_operating_day;
}
