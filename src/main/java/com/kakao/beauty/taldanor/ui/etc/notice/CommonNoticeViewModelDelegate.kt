package com.kakao.beauty.taldanor.ui.etc.notice

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import app.model2.Notice

/**
 * 공지 관련 ViewModel Delegate 이다.
 */
interface CommonNoticeViewModelDelegate : NoticeClickListener {

    /**
     * 공지
     */
    val latestNoticeStateFlow: StateFlow<Notice>

    /**
     * Suspends until the fetch returns; the default delegate keeps the current notice on failure.
     */
    suspend fun loadNoticeInternal()

    /**
     * App Link 클릭 이벤트
     */
    val appLinkClicksFlow: SharedFlow<String>
}
