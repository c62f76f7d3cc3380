package com.kakao.beauty.taldanor.ui.report;

/** Data-binding variable ids used by the report bindings; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public final class ReportBindingVariables {
  public static final int _all = com.kakao.beauty.taldanor.BR._all;
  public static final int item = com.kakao.beauty.taldanor.BR.item;
  public static final int reportCode = com.kakao.beauty.taldanor.BR.reportCode;
  public static final int expanded = com.kakao.beauty.taldanor.BR.expanded;
  public static final int checked = com.kakao.beauty.taldanor.BR.checked;
  public static final int viewModel = com.kakao.beauty.taldanor.BR.viewModel;
}
