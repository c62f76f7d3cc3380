/*
 * Fetches the list of service types from AppConfigApi and returns the Result2 unchanged, without
 * filtering.
 */
package com.kakao.beauty.domain.taldanor.service

import app.api.AppConfigApi
import com.kakao.beauty.model.taldanor.ServiceType
import result.Result2

class GetServiceTypesUseCase(
    private val serviceRepository: AppConfigApi,
) {
    suspend fun getServiceTypes(): Result2<List<ServiceType>> = serviceRepository.getServiceTypes()
}
