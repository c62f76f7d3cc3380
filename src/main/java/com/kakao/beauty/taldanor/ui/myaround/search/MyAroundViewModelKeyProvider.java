package com.kakao.beauty.taldanor.ui.myaround.search;

import di.internal.Preconditions;

public final class MyAroundViewModelKeyProvider {

    public static String viewModelKey() {
        // The key is the view model's fully qualified class name.
        return Preconditions.checkProvidesResult(MyAroundViewModelNames.viewModelClassName());
    }
}
