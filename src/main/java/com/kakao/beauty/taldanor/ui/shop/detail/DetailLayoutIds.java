package com.kakao.beauty.taldanor.ui.shop.detail;

public final class DetailLayoutIds {
    /**
     * Layout resource ids held as compile-time constants, inlined wherever they are read.
     */
    public static final int first = 2130903054;
    public static final int second = 2130903056;
    public static final int third = 2130903057;
    public static final int fourth = 2130903058;

    /** Review more-menu arrays, by the author's relation to the user. */
    public static final int review_more_menu_mine = com.kakao.beauty.taldanor.R.array.review_more_menu_mine;
    public static final int review_more_menu_blocked = com.kakao.beauty.taldanor.R.array.review_more_menu_blocked;
    public static final int review_more_menu = com.kakao.beauty.taldanor.R.array.review_more_menu;
}
