/*
 * A view model delegate exposes service types paired with an Int as a StateFlow, takes a selection
 * by String and suspends while applying FavoriteTypes.
 */
package com.kakao.beauty.taldanor.ui.favorite.common

import com.kakao.beauty.model.taldanor.ServiceType
import kotlinx.coroutines.flow.StateFlow

interface ServiceTypeIndicatorViewModelDelegate {
    /**
     * 서비스 타입 목록
     */
    fun observeServiceTypes(): StateFlow<Pair<List<ServiceType>, Int>>

    /**
     * 선택된 서비스 타입
     */
    fun selectServiceType(serviceType: String)

    suspend fun updateFavoriteTypes(favoriteTypes: FavoriteTypes)
}
