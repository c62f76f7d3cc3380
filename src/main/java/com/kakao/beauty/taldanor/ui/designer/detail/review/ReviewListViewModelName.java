/*
 * Supplies the fully qualified class name string of the designer review list view model.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.review;

public final class ReviewListViewModelName {
    public static String getClassName() {
        return "com.kakao.beauty.taldanor.ui.designer.detail.review.DesignerReviewListViewModel";
    }
}
