package com.kakao.beauty.taldanor.ui.report;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class ReportIds {
  public static final int appBar = R.id.appBar;
  public static final int barrier = R.id.barrier;
  public static final int divider = R.id.divider;
  public static final int label = R.id.label;
  public static final int list = R.id.list;
  public static final int statusText = R.id.statusText;
  public static final int toolbar = R.id.toolbar;
}
