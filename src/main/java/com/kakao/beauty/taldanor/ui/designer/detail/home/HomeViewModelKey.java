/*
 * Returns the home view model class name after passing it through checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.home;

import di.internal.Preconditions;


public final class HomeViewModelKey {
    public static String getKey() {
        return Preconditions.checkProvidesResult(HomeViewModelName.getClassName());
    }
}
