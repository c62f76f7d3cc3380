/*
 * Each call returns a new default indicator delegate that is wired to the given service-types use
 * case.
 */
package com.kakao.beauty.taldanor.ui.favorite.common

import com.kakao.beauty.domain.taldanor.service.GetServiceTypesUseCase

class ServiceTypeIndicatorViewModelDelegateFactory {
    fun createDelegate(
        getServiceTypesUseCase: GetServiceTypesUseCase
    ): ServiceTypeIndicatorViewModelDelegate =
        DefaultServiceTypeIndicatorViewModelDelegate(getServiceTypesUseCase)
}
