/*
 * Keeps the AppConfigApi given at construction in a private repository field.
 */
package com.kakao.beauty.domain.taldanor.service

import app.api.AppConfigApi

class GetServiceStatusUseCase(private val repository: AppConfigApi)
