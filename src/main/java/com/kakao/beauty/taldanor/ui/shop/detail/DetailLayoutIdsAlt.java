/*
 * Four int constants. NOTICE_MAX_LINES is an alias of first, so the two always hold the same
 * value.
 */
package com.kakao.beauty.taldanor.ui.shop.detail;

public final class DetailLayoutIdsAlt {
    public static final int first = 2131427405;
    public static final int second = 2131427409;
    public static final int third = 2131427410;
    public static final int fourth = 2131427411;
    public static final int NOTICE_MAX_LINES = first;
}
