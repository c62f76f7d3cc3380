/*
 * Builds the FilterViewModel by returning a new DefaultAroundSearchFilterViewModelDelegate on each
 * call, passing the use case, scope and dispatcher through in that order.
 */
package com.kakao.beauty.taldanor.ui.myaround.filter

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import usecase.AroundUseCase

class FilterViewModelFactory {
    fun createFilterViewModel(
        aroundUseCase: AroundUseCase,
        applicationScope: CoroutineScope,
        mainDispatcher: CoroutineDispatcher
    ): FilterViewModel = DefaultAroundSearchFilterViewModelDelegate(
        aroundUseCase,
        applicationScope,
        mainDispatcher
    )
}
