/*
 * Two consecutive int constants, with no aliases or other members.
 */
package com.kakao.beauty.taldanor.ui.designer.detail;

public final class DesignerStyleIds {
   public static final int styleId1 = 2132083488;
   public static final int styleId2 = 2132083489;
}
