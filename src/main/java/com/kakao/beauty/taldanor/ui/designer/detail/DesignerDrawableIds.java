/*
 * Four int constants; styleGridSpacing is an alias of drawableId1, so the two always hold the same
 * value.
 */
package com.kakao.beauty.taldanor.ui.designer.detail;

public final class DesignerDrawableIds {
   public static final int drawableId1 = 2131165534;
   public static final int drawableId2 = 2131165732;
   public static final int drawableId3 = 2131165752;
   public static final int drawableId4 = 2131165754;
   public static final int styleGridSpacing = drawableId1;
}
