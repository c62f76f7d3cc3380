package com.kakao.beauty.taldanor.ui.myaround.search;

import di.internal.d;

import tg.a_2;

public final class MyAroundViewModelKeyProvider implements a_2 {

    public static String viewModelKey() {
        // The key is d.d applied to the view model's fully qualified class name.
        return d.d(MyAroundViewModelNames.viewModelClassName());
    }
}
