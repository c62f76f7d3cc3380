/*
 * Supplies HomeViewModelClassName's string as a map key, passed through
 * Preconditions.checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.home.v2;

import di.internal.Preconditions;

public final class HomeViewModelMapKey {
    public static String getMapKey() {
        return Preconditions.checkProvidesResult(HomeViewModelClassName.getClassName());
    }
}
