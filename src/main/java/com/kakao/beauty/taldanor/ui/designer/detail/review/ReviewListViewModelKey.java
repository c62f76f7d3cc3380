/*
 * Returns the review list view model class name after passing it through checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.review;


import di.internal.Preconditions;

public final class ReviewListViewModelKey {
    public static String getKey() {
        return Preconditions.checkProvidesResult(ReviewListViewModelName.getClassName());
    }
}
