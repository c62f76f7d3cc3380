/*
 * Gives the feed package short names for data-binding variable ids by copying each value from the
 * app's BR, so a layout variable and the code that sets it agree on one number. Removing a
 * variable from every layout removes its BR field and stops this class compiling.
 */
package com.kakao.beauty.taldanor.ui.component.style.feed;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public final class FeedBindingIds {
  /**
   * _all stands for every variable at once when a change is reported.
   */
  public static final int _all = com.kakao.beauty.taldanor.BR._all;
  public static final int actions = com.kakao.beauty.taldanor.BR.actions;
  public static final int contentFeedItem = com.kakao.beauty.taldanor.BR.contentFeedItem;
  public static final int contentSelected = com.kakao.beauty.taldanor.BR.contentSelected;
  public static final int feedItem = com.kakao.beauty.taldanor.BR.feedItem;
  public static final int flag = com.kakao.beauty.taldanor.BR.flag;
  public static final int item = com.kakao.beauty.taldanor.BR.item;
  public static final int listener = com.kakao.beauty.taldanor.BR.listener;
  public static final int selected = com.kakao.beauty.taldanor.BR.selected;
  public static final int styleTag = com.kakao.beauty.taldanor.BR.styleTag;
  public static final int viewModel = com.kakao.beauty.taldanor.BR.viewModel;
}
