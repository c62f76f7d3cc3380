package com.kakao.beauty.taldanor.ui.review.write;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class ViewIds {
  public static final int VIEW_APP_BAR = R.id.view_app_bar;
  public static final int VIEW_CANCEL_BUTTON = R.id.view_cancel_button;
  public static final int VIEW_CONFIRM_BUTTON = R.id.view_confirm_button;
  public static final int VIEW_CONTENT_LAYOUT = R.id.view_content_layout;
  public static final int VIEW_DIVIDER = R.id.view_divider;
  public static final int VIEW_NAME_TEXT = R.id.view_name_text;
  public static final int VIEW_REPLY_CONTAINER = R.id.view_reply_container;
  public static final int VIEW_SCROLL = R.id.view_scroll;
  public static final int VIEW_SPACER_BOTTOM = R.id.view_spacer_bottom;
  public static final int VIEW_SPACER_TOP = R.id.view_spacer_top;
  public static final int VIEW_TITLE = R.id.view_title;
  public static final int VIEW_TOOLBAR = R.id.view_toolbar;
  public static final int appBar = R.id.appBar;
  public static final int barrier = R.id.barrier;
  public static final int container = R.id.container;
  public static final int coordinator = R.id.coordinator;
  public static final int divider = R.id.divider;
  public static final int frame = R.id.frame;
  public static final int headerText = R.id.headerText;
  public static final int ratingContainer = R.id.ratingContainer;
  public static final int recyclerView = R.id.recyclerView;
  public static final int scrollView = R.id.scrollView;
  public static final int spacer = R.id.spacer;
  public static final int submitText = R.id.submitText;
  public static final int toolbar = R.id.toolbar;
  public static final int contentGuideline = R.id.contentGuideline;
}
