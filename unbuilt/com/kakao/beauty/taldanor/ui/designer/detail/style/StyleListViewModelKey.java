package com.kakao.beauty.taldanor.ui.designer.detail.style;

import tg.a_2;

import di.internal.d;

public final class StyleListViewModelKey implements a_2 {
    /**
     * Built from the name above, so the two stay tied.
     */
    public static String getKey() {
        return d.d(StyleListViewModelName.getClassName());
    }
}
