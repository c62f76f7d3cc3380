/*
 * Returns the menu list view model class name after passing it through checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.menu;


import di.internal.Preconditions;

public final class MenuListViewModelKey {
    public static String getKey() {
        return Preconditions.checkProvidesResult(MenuListViewModelName.getClassName());
    }
}
