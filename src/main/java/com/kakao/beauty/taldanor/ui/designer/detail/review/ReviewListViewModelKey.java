package com.kakao.beauty.taldanor.ui.designer.detail.review;

import dagger.internal.Preconditions;

public final class ReviewListViewModelKey {
    /**
     * Built from the name above, so the two stay tied.
     */
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(ReviewListViewModelName.getClassName());
    }
}
