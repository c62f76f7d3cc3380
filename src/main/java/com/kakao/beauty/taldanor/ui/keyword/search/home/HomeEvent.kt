/*
 * One-shot events for the search home screen; Empty is the only case.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.home

sealed class HomeEvent {
    object Empty: HomeEvent()
}
