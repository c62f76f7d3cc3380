/*
 * Returns the fully qualified class name of the menu list view model.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.menu;

public final class ShopMenuListViewModelClassName {
    public static String getClassName() {
        return "com.kakao.beauty.taldanor.ui.shop.detail.menu.ShopMenuListViewModel";
    }
}
