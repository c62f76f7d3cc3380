/*
 * Receives an AppConfigApi when constructed and holds it as repository.
 */
package com.kakao.beauty.domain.taldanor.service

import app.api.AppConfigApi

class GetServiceConfigUseCase(private val repository: AppConfigApi)
