/*
 * Returns the fully qualified HomeViewModel class name as a fixed string.
 */
package com.kakao.beauty.taldanor.ui.home.v2;

public final class HomeViewModelClassName {
    public static String getClassName() {
        return "com.kakao.beauty.taldanor.ui.home.v2.HomeViewModel";
    }
}
