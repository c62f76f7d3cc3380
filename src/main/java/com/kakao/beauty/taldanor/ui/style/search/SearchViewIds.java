/*
 * Maps the view ids of the style search screens to their R.id values; the field names keep the
 * snake_case or camelCase spelling of the resources.
 */
package com.kakao.beauty.taldanor.ui.style.search;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class SearchViewIds {
  public static final int app_bar = R.id.app_bar;
  public static final int dimmer = R.id.dimmer;
  public static final int empty_text = R.id.empty_text;
  public static final int leftIcon = R.id.leftIcon;
  public static final int loading_tag_list = R.id.loading_tag_list;
  public static final int loading_view = R.id.loading_view;
  public static final int nail_color_tag_list = R.id.nail_color_tag_list;
  public static final int nail_color_title = R.id.nail_color_title;
  public static final int result_recycler = R.id.result_recycler;
  public static final int tab_layout = R.id.tab_layout;
  public static final int tag_recycler = R.id.tag_recycler;
  public static final int title_text = R.id.title_text;
  /**
   * toolbar is the same R.id.toolbar used by other screens, so a lookup must start from this
   * screen's root view.
   */
  public static final int toolbar = R.id.toolbar;
}
