package com.kakao.beauty.taldanor.ui.location.search.history;

/**
 * A class containing name of LocationSearchHistoryViewModel.
 */
public final class LocationSearchHistoryViewModelName {

    /**
     * Get the name of LocationSearchHistoryViewModel.
     *
     * @return the name of LocationSearchHistoryViewModel
     */
    public static String getName() {
        // The fully qualified class name; LocationSearchHistoryViewModelKey returns exactly this
        // string as the key.
        return "com.kakao.beauty.taldanor.ui.location.search.history.LocationSearchHistoryViewModel";
    }
}
