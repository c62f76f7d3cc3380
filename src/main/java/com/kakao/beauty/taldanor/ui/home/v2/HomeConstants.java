/*
 * Holds two int settings assigned in a static block, so callers read the fields at runtime rather
 * than inlining them.
 */
package com.kakao.beauty.taldanor.ui.home.v2;

public class HomeConstants {
    public static final int defaultLayoutId;
    public static final int defaultMaxItems;

    static {
        defaultLayoutId = 1;
        defaultMaxItems = 21;
    }
}
