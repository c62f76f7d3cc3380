package com.kakao.beauty.taldanor.ui.designer.detail.home;

import di.internal.d;

import tg.a_2;

public final class HomeViewModelKey implements a_2 {
    /**
     * Built from the name above, so the two stay tied.
     */
    public static String getKey() {
        return d.d(HomeViewModelName.getClassName());
    }
}
