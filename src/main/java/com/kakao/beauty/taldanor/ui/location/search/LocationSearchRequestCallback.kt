package com.kakao.beauty.taldanor.ui.location.search

/**
 * 서치를 실제로 조작하기 위한 콜백 메소드들을 나타낸다
 */
interface LocationSearchRequestCallback {
    /**
     * searchTerm arrives trimmed and may be empty.
     */
    fun onSearchRequested(searchTerm: String)
}
