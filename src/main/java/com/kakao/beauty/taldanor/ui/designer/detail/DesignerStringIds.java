/*
 * Two int constants plus two aliases of platform color resources: collapsedBackground is white,
 * and expandedBackground is transparent.
 */
package com.kakao.beauty.taldanor.ui.designer.detail;

public final class DesignerStringIds {
   public static final int stringId1 = 2131100055;
   public static final int stringId2 = 2131100056;
   public static final int collapsedBackground = android.R.color.white;
   public static final int expandedBackground = android.R.color.transparent;
}
