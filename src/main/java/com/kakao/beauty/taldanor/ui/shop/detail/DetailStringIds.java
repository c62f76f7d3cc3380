/*
 * Two int constants with aliases: TODAY_APPEARANCE equals first and DEFAULT_APPEARANCE equals
 * second.
 */
package com.kakao.beauty.taldanor.ui.shop.detail;

public final class DetailStringIds {
    public static final int first = 2132083670;
    public static final int second = 2132083671;
    public static final int TODAY_APPEARANCE = first;
    public static final int DEFAULT_APPEARANCE = second;
}
