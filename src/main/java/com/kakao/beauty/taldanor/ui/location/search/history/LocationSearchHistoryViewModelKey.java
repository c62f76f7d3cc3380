package com.kakao.beauty.taldanor.ui.location.search.history;

import di.internal.Preconditions;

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
        // checkProvidesResult, keeping name and key identical.
        return Preconditions.checkProvidesResult(LocationSearchHistoryViewModelName.getName());
    }
}
