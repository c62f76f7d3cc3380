package com.kakao.beauty.taldanor.ui.etc.notice

/**
 * DefaultCommonNoticeViewModelDelegate ignores blank URLs passed here.
 */
interface NoticeClickListener {
    /**
     * 최신 공지 클릭 시 App Link URL 을 전달한다.
     */
    fun onLatestNoticeClicked(appLinkUrl: String)
}
