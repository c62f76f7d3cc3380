/*
 * Holds four raw resource ids and re-exports them under names for a maximum shop count, large and
 * small count units, and a loading item count.
 */
package com.kakao.beauty.taldanor.ui.myaround.search;

/**
 * Resource ids used by this module.
 */
public final class MyAroundLayoutIds {

    public static final int LAYOUT_A = 2131427331;

    public static final int LAYOUT_B = 2131427337;

    public static final int LAYOUT_C = 2131427338;

    public static final int LAYOUT_D = 2131427404;

    public static final int ANOTHER_SCHEDULE_MAX_SHOP_COUNT = LAYOUT_A;

    public static final int COUNT_UNIT_LARGE = LAYOUT_B;

    public static final int COUNT_UNIT_SMALL = LAYOUT_C;

    public static final int LOADING_ITEM_COUNT = LAYOUT_D;
}
