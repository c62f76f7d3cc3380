/*
 * Wraps one BeautyApi, passed in and kept privately as repository.
 */
package com.kakao.beauty.domain.taldanor.service

import app.api.BeautyApi

class GetServiceTermsUseCase(private val repository: BeautyApi)
