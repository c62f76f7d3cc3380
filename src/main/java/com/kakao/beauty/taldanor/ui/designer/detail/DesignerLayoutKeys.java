package com.kakao.beauty.taldanor.ui.designer.detail;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class DesignerLayoutKeys {
  public static final int container = R.layout.item_designer_detail_info_loading;
  public static final int designerDetailItem = R.layout.item_designer_detail_info;
  public static final int priceTitle = R.layout.item_designer_contents_empty_message;
  public static final int productTab = R.layout.item_designer_review_filter_tab;
  public static final int singleValue = R.layout.item_designer_operating_day;
}
