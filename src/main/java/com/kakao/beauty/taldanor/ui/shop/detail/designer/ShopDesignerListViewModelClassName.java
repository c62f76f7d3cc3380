/*
 * Returns the fully qualified class name of the designer list view model.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.designer;

public final class ShopDesignerListViewModelClassName {
    public static String getClassName() {
        return "com.kakao.beauty.taldanor.ui.shop.detail.designer.ShopDesignerListViewModel";
    }
}
