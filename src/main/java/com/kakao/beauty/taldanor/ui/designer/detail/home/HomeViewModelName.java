/*
 * Supplies the fully qualified class name string of the designer home view model.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.home;

public final class HomeViewModelName {
    public static String getClassName() {
        return "com.kakao.beauty.taldanor.ui.designer.detail.home.DesignerHomeViewModel";
    }
}
