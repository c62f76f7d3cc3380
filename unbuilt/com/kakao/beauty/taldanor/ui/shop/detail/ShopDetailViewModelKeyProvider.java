package com.kakao.beauty.taldanor.ui.shop.detail;

public final class ShopDetailViewModelKeyProvider implements tg.a_2 {
    /**
     * The key is derived from the class name as a string, not from a Class reference.
     */
    public static String getKey() {
        return sg.d.d(ShopDetailViewModelClassName.getName());
    }
}
