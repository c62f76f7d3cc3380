/*
 * Holds a PreferenceStorage reference and declares no operations of its own.
 */
package com.kakao.beauty.domain.history.location.search

import com.kakao.beauty.data.local.PreferenceStorage

class LocationSearchHistoryUseCase(private val preferenceStorage: PreferenceStorage)
