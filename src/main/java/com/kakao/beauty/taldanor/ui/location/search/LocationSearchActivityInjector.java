package com.kakao.beauty.taldanor.ui.location.search;

/**
 * Injects dependencies into a LocationSearchActivity.
 */
public interface LocationSearchActivityInjector {

    /**
     * Called once per activity instance, from Hilt_LocationSearchActivity.inject.
     */
    void inject(LocationSearchActivity activity);
}
