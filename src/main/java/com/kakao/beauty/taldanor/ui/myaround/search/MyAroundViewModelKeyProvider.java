package com.kakao.beauty.taldanor.ui.myaround.search;

import dagger.internal.Preconditions;

public final class MyAroundViewModelKeyProvider {

    public static String viewModelKey() {
        // The key is checkNotNullFromProvides applied to the view model's fully qualified class name.
        return Preconditions.checkNotNullFromProvides(MyAroundViewModelNames.viewModelClassName());
    }
}
