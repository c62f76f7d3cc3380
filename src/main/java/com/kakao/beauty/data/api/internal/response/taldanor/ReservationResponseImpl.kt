package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ReservationResponse

/**
 * 예약 정보
 *
 * @param chargedPrice 최종 결제금액
 * @param discountRate 할인율
 * @param firstVisit 첫 방문 여부
 * @param hairLengthExtra 머리 길이 추가 요금 여부
 * @param normalPrice 정상 가격
 * @param productCategory 시술 카테고리
 * @param productCategoryName 시술 카테고리명
 * @param productHairLengthType 머리 길이
 * @param productId 시술 ID
 * @param productImage 시술 이미지
 * @param productName 시술명
 * @param salesPrice 시술 금액
 * @param shopId 샵 ID
 * @param shopName 샵 이름
 * @param progress 시술 진행 상태
 * @param statusName 시술 상태명
 * @param stylerId 스타일리스트 ID
 * @param stylerNickName 스타일리스트 닉네임
 * @param stylerDisplayLevel 스타일리스트 직급명
 * @param userChargedPrice 사용자 결제금액
 * @param userName 이름
 * @param userPhoneNumber 고객 전화번호
 * @param treatmentDate 시술 날짜
 * @param endTime 종료 시간
 * @param startTime 시작 시간
 * @param scheduledAt 예약 일시
 * @param editable 예약 수정 가능 여부
 * @param cancelable 예약 취소 가능 여부
 * @param reviewable 리뷰 가능 여부
 * @param hasReview 리뷰 유무
 * @param editableTimes 예약 수정 가능 횟수
 * @param serviceType 서비스 타입
 * @param kakaoChargedPrice 카카오 결제금액
 * @param userRequestMessage 사용자 요청 메시지
 * @param userRequestImage 사용자 요청 이미지
 * @param userRequestThumbnailImage 사용자 요청 썸네일 이미지
 * @param hairLengthExtraPrice 머리 길이 추가 요금
 * @param rebookable 재예약 가능 여부
 * @param refundable 환불 가능 여부
 * @param requestable 요청 가능 여부
 * @param surveyable 설문 가능 여부
 * @param cancelPolicyType 취소 규정 적용 타입
 * @param cancelTodayPolicy 당일 취소 정책
 *
 */
data class ReservationResponseImpl(
    override val id: Long,
    override val chargedPrice: Int,
    override val discountRate: Float,
    override val firstVisit: Boolean,
    override val hairLengthExtra: Boolean,
    override val normalPrice: Int,
    override val productCategory: String,
    override val productCategoryName: String,
    override val productHairLengthType: String,
    override val productHairLengthTypeId: Long?,
    override val productId: Long,
    override val productName: String,
    override val productImage: String?,
    override val salesPrice: Int,
    override val shopId: Long,
    override val shopName: String,
    override val progress: String?,
    override val statusName: String,
    override val stylerId: Long,
    override val stylerNickName: String?,
    override val stylerDisplayLevel: String?,
    override val userChargedPrice: Int,
    override val userName: String,
    override val userPhoneNumber: String,
    override val treatmentDate: String,
    override val endTime: String,
    override val startTime: String,
    override val scheduledAt: String,
    override val editable: Boolean,
    override val cancelable: Boolean,
    override val reviewable: Boolean,
    override val hasReview: Boolean,
    override val editableTimes: Int,
    override val serviceType: String,
    override val kakaoChargedPrice: Int?,
    override val userRequestMessage: String?,
    override val userRequestImage: String?,
    override val userRequestThumbnailImage: String?,
    override val hairLengthExtraPrice: Int?,
    override val rebookable: Boolean,
    override val refundable: Boolean,
    override val requestable: Boolean,
    override val surveyable: Boolean,
    override val beforeTimes: Int?,
    override val cancelPolicyType: String?,
    override val cancelTodayPolicy: String?,
) : ReservationResponse
