package com.kakao.beauty.taldanor.ui.home.v2.recommend.magazine

import result.Result2 as Result
import dg.MagazineRecommendUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import x7.GetRecommendedMagazinesUseCase

/**
 * The default implementation of [MagazineRecommendViewModelDelegate].
 *
 * @param getRecommendedMagazinesUseCase The use case that loads the recommended magazines.
 */
internal class DefaultMagazineRecommendViewModelDelegate(
    private val getRecommendedMagazinesUseCase: GetRecommendedMagazinesUseCase,
) : MagazineRecommendViewModelDelegate {

    /**
     * Collectors see an empty list and an empty string until the first successful load.
     */
    private val mutableState = MutableStateFlow(MagazineRecommendUiState(emptyList(), ""))

    override val state: StateFlow<MagazineRecommendUiState> = mutableState.asStateFlow()

    override suspend fun loadMagazinesInternal() {
        val result = getRecommendedMagazinesUseCase.invoke()
        // Only a successful result updates the state; anything else keeps the current one.
        if (result is Result.Success) {
            // StateFlow skips the update when the new value equals the current one, so an
            // identical reload emits nothing.
            mutableState.value = result.data
        }
    }
}
