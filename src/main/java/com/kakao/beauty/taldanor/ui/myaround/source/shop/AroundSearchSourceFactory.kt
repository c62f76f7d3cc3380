package com.kakao.beauty.taldanor.ui.myaround.source.shop

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import usecase.AroundUseCase

/**
 * Lets callers get an AroundSearchSource without depending on the default implementation.
 */
class AroundSearchSourceFactory {

    /**
     * AroundSearchSource 생성
     *
     * @param aroundUseCase 내주변 UseCase
     * @param externalScope 외부 스코프
     * @param mainDispatcher 메인 디스패처
     * @return AroundSearchSource
     */
    fun createDelegate(
        aroundUseCase: AroundUseCase,
        externalScope: CoroutineScope,
        mainDispatcher: CoroutineDispatcher,
    ): AroundSearchSource {
        // The given scope and dispatcher are the ones used later to publish the item state and the
        // total count.
        return DefaultAroundSearchSourceViewModelDelegate(
            aroundUseCase,
            externalScope,
            mainDispatcher,
        )
    }
}
