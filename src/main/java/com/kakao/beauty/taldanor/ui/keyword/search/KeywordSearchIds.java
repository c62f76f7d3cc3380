package com.kakao.beauty.taldanor.ui.keyword.search;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class KeywordSearchIds {
  public static final int content_view = R.id.content_view;
  public static final int recycler_view = R.id.recycler_view;
  public static final int tabs = R.id.tabs;
}
