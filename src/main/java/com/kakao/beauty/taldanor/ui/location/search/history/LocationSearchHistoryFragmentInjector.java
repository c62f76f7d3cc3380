package com.kakao.beauty.taldanor.ui.location.search.history;

/**
 * Injects dependencies into a LocationSearchHistoryFragment.
 */
public interface LocationSearchHistoryFragmentInjector {

    /**
     * Called once per fragment instance, from Hilt_LocationSearchHistoryFragment.inject.
     */
    void inject(LocationSearchHistoryFragment fragment);
}
