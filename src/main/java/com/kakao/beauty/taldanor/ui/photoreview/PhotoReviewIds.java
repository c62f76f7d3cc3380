package com.kakao.beauty.taldanor.ui.photoreview;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class PhotoReviewIds {
  public static final int appBar = R.id.appBar;
  public static final int bottomDivider = R.id.bottomDivider;
  public static final int listToolbar = R.id.listToolbar;
  public static final int recyclerView = R.id.recyclerView;
  public static final int toolbar = R.id.toolbar;
}
