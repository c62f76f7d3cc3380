/*
 * Built around one AppConfigApi, stored privately under the name repository.
 */
package com.kakao.beauty.domain.taldanor.service

import app.api.AppConfigApi

class GetServiceBannerUseCase(private val repository: AppConfigApi)
