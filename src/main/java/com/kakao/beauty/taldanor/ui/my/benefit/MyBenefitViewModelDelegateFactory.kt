/*
 * Builds the benefit delegate by handing a data source, a repository, a coroutine scope and a main
 * dispatcher straight to DefaultMyBenefitViewModelDelegate in that order.
 */
package com.kakao.beauty.taldanor.ui.my.benefit

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import domain.BenefitDataSource
import domain.BenefitRepository

internal class MyBenefitViewModelDelegateFactory {

    fun create(
        getMyHomeInfoUseCase: BenefitDataSource,
        hasNewBenefitsUseCase: BenefitRepository,
        applicationScope: CoroutineScope,
        mainDispatcher: CoroutineDispatcher,
    ): MyBenefitViewModelDelegate {
        // Each call returns a new instance; nothing is cached or shared between calls.
        return DefaultMyBenefitViewModelDelegate(
            getMyHomeInfoUseCase,
            hasNewBenefitsUseCase,
            applicationScope,
            mainDispatcher,
        )
    }

}
