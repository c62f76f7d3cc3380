/*
 * Fetches the app links from AppConfigApi and returns its Result2 unchanged, with no caching or
 * filtering.
 */
package com.kakao.beauty.domain.taldanor.service

import app.api.AppConfigApi
import com.kakao.beauty.model.taldanor.AppLink
import result.Result2

class GetAppLinksUseCase(
    private val serviceRepository: AppConfigApi,
) {
    suspend fun getAppLinks(): Result2<List<AppLink>> = serviceRepository.getAppLinks()
}
