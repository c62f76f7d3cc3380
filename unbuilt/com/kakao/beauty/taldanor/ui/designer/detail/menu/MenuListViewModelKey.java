package com.kakao.beauty.taldanor.ui.designer.detail.menu;

import tg.a_2;

import di.internal.d;

public final class MenuListViewModelKey implements a_2 {
    /**
     * Built from the name above, so the two stay tied.
     */
    public static String getKey() {
        return d.d(MenuListViewModelName.getClassName());
    }
}
