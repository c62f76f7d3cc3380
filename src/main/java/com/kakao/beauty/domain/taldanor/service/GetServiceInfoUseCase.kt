/*
 * Returns the app config Notice from AppConfigApi as service info and passes its Result2 through
 * unchanged.
 */
package com.kakao.beauty.domain.taldanor.service

import app.api.AppConfigApi
import app.model2.Notice
import result.Result2

class GetServiceInfoUseCase(
    private val serviceRepository: AppConfigApi,
) {
    suspend fun getServiceInfo(): Result2<Notice> = serviceRepository.getAppConfig()
}
