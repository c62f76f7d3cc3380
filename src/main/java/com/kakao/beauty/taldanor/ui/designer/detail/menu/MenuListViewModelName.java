/*
 * Supplies the fully qualified class name string of the designer menu list view model.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.menu;

public final class MenuListViewModelName {
    public static String getClassName() {
        return "com.kakao.beauty.taldanor.ui.designer.detail.menu.DesignerMenuListViewModel";
    }
}
