/*
 * Three int constants, plus spacing, an alias of first, so both names always give the same value.
 */
package com.kakao.beauty.taldanor.ui.shop.detail;

public final class DetailDimenIds {
    public static final int first = 2131165534;
    public static final int second = 2131167029;
    public static final int third = 2131167031;
    public static final int spacing = first;
}
