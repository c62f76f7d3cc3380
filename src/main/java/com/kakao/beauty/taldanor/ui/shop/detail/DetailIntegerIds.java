/*
 * A single int constant read by name; the class has no behaviour.
 */
package com.kakao.beauty.taldanor.ui.shop.detail;

public final class DetailIntegerIds {
    public static final int first = 2131100002;
}
