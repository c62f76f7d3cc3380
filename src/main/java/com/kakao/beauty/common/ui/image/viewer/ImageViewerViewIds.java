package com.kakao.beauty.common.ui.image.viewer;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class ImageViewerViewIds {
  public static final int appBar = R.id.appBar;
  public static final int bottomView = R.id.bottomView;
  public static final int recyclerView = R.id.recyclerView;
  public static final int toolbar = R.id.toolbar;
  public static final int topView = R.id.topView;
}
