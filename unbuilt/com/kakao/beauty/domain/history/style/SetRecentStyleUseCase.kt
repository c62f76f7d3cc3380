package com.kakao.beauty.domain.history.style

import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.taldanor.HairStyleHistory
import com.kakao.beauty.data.remoteconfig.taldanor.TaldanorRemoteConfig

class SetRecentStyleUseCase(
        private val remoteConfigRepository: TaldanorRemoteConfig,
        private val preferenceStorage: PreferenceStorage
) {

    /**
     * Moves the given style to the front of the stored history, keeps ids unique, and limits the
     * list to maxCount from remote config.
     */
    suspend fun updateRecentStyle(style: HairStyleHistory.HairStyleEntry) {

        val maxCount = remoteConfigRepository.getStyleHistoryMaxSize()

        // remove duped style entry
        val duped = preferenceStorage.styleHistories.find { it.id == style.id }
        if (duped != null) {
            // Drops the existing entry with the same id, so a reused style moves to the front
            // instead of appearing twice.
            val filtered = preferenceStorage.styleHistories - duped
            preferenceStorage.styleHistories = filtered
        }

        // add style at first position
        val new = mutableListOf(style).apply { addAll(preferenceStorage.styleHistories) }

        // remove after maxCount
        while (new.size > maxCount) {
            // Removes the last (oldest) entries until the cap is restored, e.g.
            // maxCount 10: 11 entries become 10.
            new.removeAt(new.size-1)
        }
        preferenceStorage.styleHistories = new
    }

}
