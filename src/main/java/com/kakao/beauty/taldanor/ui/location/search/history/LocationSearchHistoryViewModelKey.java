package com.kakao.beauty.taldanor.ui.location.search.history;

import dagger.internal.Preconditions;

/**
 * A class containing the key of LocationSearchHistoryViewModel.
 */
public final class LocationSearchHistoryViewModelKey {

    /**
     * Get the key of LocationSearchHistoryViewModel.
     *
     * @return the key of LocationSearchHistoryViewModel
     */
    public static String getKey() {
        // Returns the class-name string from LocationSearchHistoryViewModelName through
        // checkNotNullFromProvides, keeping name and key identical.
        return Preconditions.checkNotNullFromProvides(LocationSearchHistoryViewModelName.getName());
    }
}
