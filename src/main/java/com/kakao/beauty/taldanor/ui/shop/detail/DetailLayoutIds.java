/*
 * Four int constants, first to fourth, read by name; the class has no behaviour.
 */
package com.kakao.beauty.taldanor.ui.shop.detail;

public final class DetailLayoutIds {
    public static final int first = 2130903054;
    public static final int second = 2130903056;
    public static final int third = 2130903057;
    public static final int fourth = 2130903058;
}
