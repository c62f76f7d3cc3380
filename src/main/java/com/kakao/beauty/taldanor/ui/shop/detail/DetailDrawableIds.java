/*
 * Three int constants. ic_shop_location_pin and INFO_ICON are aliases of first and second, so
 * changing those values changes the aliases too.
 */
package com.kakao.beauty.taldanor.ui.shop.detail;

public final class DetailDrawableIds {
    public static final int first = 2131231092;
    public static final int second = 2131231140;
    public static final int third = 2131231479;
    public static final int ic_shop_location_pin = first;
    public static final int INFO_ICON = second;
}
