package com.kakao.beauty.model.designer

class Notification {

	/**
	 * 푸시 메시지 타입
	 */
	enum class Type {
		/**
		 * PushMessage parcels store these by name, so renaming a constant breaks reading parcels
		 * written before the rename.
		 */
		RESERVATION_NEW, // 예약 등록
		RESERVATION_CANCEL, // 예약 취소
		RESERVATION_CHANGE, // 예약 변경
		VISIT_REMIND, // 방문 전 알림
		INVITATION_RECEIVE, // 초대 받음
		INFO // 정보
	}
}
