package com.kakao.beauty.taldanor.ui.home.v2;

public final class HomeViewModelMapKey implements tg.a_2 {
    /**
     * The key is derived only from HomeViewModelClassName, so changing that string changes this
     * key.
     */
    public static String getMapKey() {
        return sg.d.d(HomeViewModelClassName.getClassName());
    }
}
