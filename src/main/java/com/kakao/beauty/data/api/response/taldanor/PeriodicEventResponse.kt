package com.kakao.beauty.data.api.response.taldanor

/**
 *  매출 요청 API 응답 인터페이스 (API 응답에서 사용)
 */
interface PeriodicEventResponse {
    val id: Long                    // 동시간대 이벤트 pk
    val type: String                // 이벤트 코드
    val typeName: String            // 이벤트명
    val eventText: String           // 이벤트 하단 명칭
    val description: String         // 이벤트 설명
    val thumbnail: String           // 이미지 썸네일
    val imageUrl: String            // 이미지 URL
    /**
     * linkUrl is the only nullable field, so an event may have no click target.
     */
    val linkUrl: String?            // 이미지 클릭 후 이동할 url (딥링크 or webview)
    val startDate: String           // 매출 시작 날짜
    val endDate: String             // 매출 종료 날짜
}
