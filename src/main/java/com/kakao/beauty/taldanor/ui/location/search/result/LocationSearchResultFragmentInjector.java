package com.kakao.beauty.taldanor.ui.location.search.result;

/**
 * Injects dependencies into a LocationSearchResultFragment.
 */
public interface LocationSearchResultFragmentInjector {

    /**
     * Called once per fragment instance, from Hilt_LocationSearchResultFragment.inject.
     */
    void inject(LocationSearchResultFragment fragment);
}
