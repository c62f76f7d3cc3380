/*
 * Four consecutive int constants with four aliases: moreMenuItems through reviewMoreMenuMine equal
 * layoutId1 through layoutId4 in order, so changing a base constant changes its alias too.
 */
package com.kakao.beauty.taldanor.ui.designer.detail;

public final class DesignerLayoutIds {
   public static final int layoutId1 = 2130903045;
   public static final int layoutId2 = 2130903046;
   public static final int layoutId3 = 2130903047;
   public static final int layoutId4 = 2130903048;
   public static final int moreMenuItems = layoutId1;
   public static final int reviewMoreMenuBlockedAuthor = layoutId2;
   public static final int reviewMoreMenuDefault = layoutId3;
   public static final int reviewMoreMenuMine = layoutId4;
}
