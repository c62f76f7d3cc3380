package com.kakao.beauty.model.designer

/**
 * 예약 유형
 */
enum class ReservationType {
	/**
	 * ReservationCard parcels store these by name, so renaming a constant breaks reading parcels
	 * written before the rename.
	 */
	KAKAO, OFFLINE
}
