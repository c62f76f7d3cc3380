package com.kakao.beauty.taldanor.ui.location.search;

import dagger.internal.Preconditions;

/**
 * A class containing the key of LocationSearchViewModel.
 */
public final class LocationSearchViewModelKey {

    /**
     * Get the key of LocationSearchViewModel.
     *
     * @return the key of LocationSearchViewModel
     */
    public static String getKey() {
        // The key is the class-name string from LocationSearchViewModelName, passed through
        // checkNotNullFromProvides, so both stay identical.
        return Preconditions.checkNotNullFromProvides(LocationSearchViewModelName.getName());
    }
}
