package com.kakao.beauty.taldanor.ui.designer.detail.style;

import dagger.internal.Preconditions;

public final class StyleListViewModelKey {
    /**
     * Built from the name above, so the two stay tied.
     */
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(StyleListViewModelName.getClassName());
    }
}
