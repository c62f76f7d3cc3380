/*
 * Supplies the fully qualified class name string of the designer style list view model.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.style;

public final class StyleListViewModelName {
    public static String getClassName() {
        return "com.kakao.beauty.taldanor.ui.designer.detail.style.DesignerStyleListViewModel";
    }
}
