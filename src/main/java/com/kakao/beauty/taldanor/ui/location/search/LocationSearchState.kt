/*
 * Closed set of search states. The object states carry no data, Selected holds a location and
 * reservation date, Loaded holds a time and a map from Long keys to lists of Long, and Failed
 * holds an exception.
 */
package com.kakao.beauty.taldanor.ui.location.search

import com.kakao.beauty.model.taldanor.SimpleLocation

/**
 * 장소 검색 상태를 표현하는 데이터
 */
sealed class LocationSearchState {
    object Idle : LocationSearchState()
    object Empty : LocationSearchState()
    object Searching : LocationSearchState()
    object Loading : LocationSearchState()
    class Selected(val location: SimpleLocation, val reservationDateMs: Long) :
        LocationSearchState()

    class Loaded(val timeMs: Long, val timeMap: Map<Long, List<Long>>) : LocationSearchState()
    object Cleared : LocationSearchState()
    class Failed(val exception: Exception) : LocationSearchState()
    object Done : LocationSearchState()
}
