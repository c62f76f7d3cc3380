/*
 * Layout resource ids for the report package. DataBinderMapperImpl keys both of its lookup tables
 * on the three report layout ids, so changing one of them changes which views bind.
 */
package com.kakao.beauty.taldanor.ui.report;

import com.kakao.beauty.taldanor.R;

public final class ResourceLayouts {
  public static final int layoutId = R.layout.activity_new_join;

  public static final int fragmentReportLayoutId = R.layout.fragment_report;

  public static final int itemReportCodeLayoutId = R.layout.item_report_code;

  public static final int itemReportHeaderLayoutId = R.layout.item_report_header;

}
