/*
 * Two int constants, copied into reading classes at compile time.
 */
package com.kakao.beauty.taldanor.ui.designer.detail;

public final class DesignerColorIds {
   public static final int colorId1 = 2131231106;
   public static final int colorId2 = 2131231108;
}
