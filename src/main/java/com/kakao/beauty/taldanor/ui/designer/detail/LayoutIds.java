package com.kakao.beauty.taldanor.ui.designer.detail;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class LayoutIds {
  public static final int designerDetailFragment = R.layout.fragment_designer_detail;
  public static final int designerHomeFragment = R.layout.fragment_designer_home;
  public static final int designerItem = R.layout.item_designer_common_contents_header;
  public static final int designerMenuListFragment = R.layout.fragment_designer_menu_list;
  public static final int designerReviewListFragment = R.layout.fragment_designer_review_list;
  public static final int designerStyleListFragment = R.layout.fragment_designer_style_list;
  public static final int includeDesignerDetailHeaderButtons = R.layout.include_designer_detail_header_buttons;
  public static final int itemDesignerCommonContentsHeader = R.layout.item_designer_common_contents_header;
  public static final int itemDesignerContentsEmptyMessage = R.layout.item_designer_contents_empty_message;
  public static final int itemDesignerDetailInfo = R.layout.item_designer_detail_info;
  public static final int itemDesignerDetailInfoLoading = R.layout.item_designer_detail_info_loading;
  public static final int itemDesignerOperatingDay = R.layout.item_designer_operating_day;
  public static final int itemDesignerReviewFilterTab = R.layout.item_designer_review_filter_tab;
  public static final int designerDetail = R.layout.fragment_designer_detail;
  public static final int designerHome = R.layout.fragment_designer_home;
  public static final int designerList = R.layout.fragment_designer_menu_list;
  public static final int designerReviewList = R.layout.fragment_designer_review_list;
  public static final int designerStyleList = R.layout.fragment_designer_style_list;
  public static final int designerButton = R.layout.item_designer_common_contents_more_button;
}
