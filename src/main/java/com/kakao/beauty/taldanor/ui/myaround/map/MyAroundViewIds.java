package com.kakao.beauty.taldanor.ui.myaround.map;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class MyAroundViewIds {
  public static final int appBar = R.id.appBar;
  public static final int container = R.id.container;
  public static final int coordinator = R.id.coordinator;
  public static final int divider = R.id.divider;
  public static final int mapView = R.id.mapView;
  public static final int shopInfoDivider = R.id.shopInfoDivider;
  public static final int shopInfoRoot = R.id.shopInfoRoot;
  public static final int toolbar = R.id.toolbar;
}
