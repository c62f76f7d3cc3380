/*
 * Returns the style list view model class name after passing it through checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.style;


import di.internal.Preconditions;

public final class StyleListViewModelKey {
    public static String getKey() {
        return Preconditions.checkProvidesResult(StyleListViewModelName.getClassName());
    }
}
