/*
 * Four int constants; styleLoadingCount, styleGridSpanCount and stylePageSize alias viewId2,
 * viewId3 and viewId4, while viewId1 has no alias.
 */
package com.kakao.beauty.taldanor.ui.designer.detail;

public final class DesignerViewIds {
   public static final int viewId1 = 2131427351;
   public static final int viewId2 = 2131427409;
   public static final int viewId3 = 2131427410;
   public static final int viewId4 = 2131427411;
   public static final int styleLoadingCount = viewId2;
   public static final int styleGridSpanCount = viewId3;
   public static final int stylePageSize = viewId4;
}
