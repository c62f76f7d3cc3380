package com.kakao.beauty.taldanor.ui.location.search;

/**
 * A class containing name of LocationSearchViewModel.
 */
public final class LocationSearchViewModelName {

    /**
     * Get the name of LocationSearchViewModel.
     *
     * @return the name of LocationSearchViewModel
     */
    public static String getName() {
        // The fully qualified class name; LocationSearchViewModelKey returns this same string.
        return "com.kakao.beauty.taldanor.ui.location.search.LocationSearchViewModel";
    }
}
