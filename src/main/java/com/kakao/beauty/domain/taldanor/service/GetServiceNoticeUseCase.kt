/*
 * Takes a BeautyApi at construction and keeps it as private repository.
 */
package com.kakao.beauty.domain.taldanor.service

import app.api.BeautyApi

class GetServiceNoticeUseCase(private val repository: BeautyApi)
