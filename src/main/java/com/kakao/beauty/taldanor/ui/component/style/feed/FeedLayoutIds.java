/*
 * Names the style feed package's layout resources by copying ids from the app's R; several fields
 * hold the same value.
 */
package com.kakao.beauty.taldanor.ui.component.style.feed;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class FeedLayoutIds {
  public static final int includeStyleFeedContents = R.layout.include_style_feed_contents;
  public static final int itemComponentStyleFeedHair = R.layout.item_component_style_feed_hair;
  public static final int itemComponentStyleFeedNail = R.layout.item_component_style_feed_nail;
  public static final int itemComponentStyleMenu = R.layout.item_component_style_menu;
  public static final int itemComponentStyleTag = R.layout.item_component_style_tag;
  /**
   * Same value as itemComponentStyleMenu, and styleTag below equals itemComponentStyleTag, so a
   * comparison by value cannot tell these names apart.
   */
  public static final int styleFeedContents = R.layout.item_component_style_menu;
  public static final int styleTag = R.layout.item_component_style_tag;
  /**
   * viewPrimaryStyle, itemComponentStyleFeedHair and PRIMARY hold one hair layout id, as
   * viewSecondaryStyle, itemComponentStyleFeedNail and SECONDARY do for nail; used as view types,
   * a row made under one name matches the others.
   */
  public static final int viewPrimaryStyle = R.layout.item_component_style_feed_hair;
  public static final int viewSecondaryStyle = R.layout.item_component_style_feed_nail;
  /** View types of the two feed rows (hair, nail). */
  public static final int PRIMARY = R.layout.item_component_style_feed_hair;
  public static final int SECONDARY = R.layout.item_component_style_feed_nail;
}
