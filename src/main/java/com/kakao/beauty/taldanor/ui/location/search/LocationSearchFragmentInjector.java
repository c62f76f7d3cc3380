package com.kakao.beauty.taldanor.ui.location.search;

/**
 * Injects dependencies into a LocationSearchFragment.
 */
public interface LocationSearchFragmentInjector {

    /**
     * Called once per fragment instance, from Hilt_LocationSearchFragment.inject.
     */
    void inject(LocationSearchFragment fragment);
}
