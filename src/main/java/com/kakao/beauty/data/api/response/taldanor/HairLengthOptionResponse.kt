package com.kakao.beauty.data.api.response.taldanor

/**
 * extraPrice adds to the base price: a base of 30000 with extraPrice 5000 costs 35000.
 */
interface HairLengthOptionResponse {
    // 기본(Base)의 기본 가격을 기준으로 차액 처리
    // 0: 기본(Base)
    val extraPrice: Int

    // 헤어길이 옵션 Identifier
    val id: Long

    // 헤어길이 옵션 타입(Enum)
    // BASIC(기본) , JAW(턱) , SHOULDER(어깨), CHEST(가슴), WAIST(허리)
    val type: String

    // 노출명
    // 숏 스타일 /프로필컨 헤어길이 /기준으로 견적 금액이 다를 수 있음
    // 턱 스타일 /턱길이 기준으로 견적 금액이 다를 수 있음
    // 어깨까지 /어깨 길이 기준으로 견적 금액이 다를 수 있음
    // 가슴까지 /가슴 길이 기준으로 견적 금액이 다를 수 있음
    // 허리까지 /허리 길이 기준으로 견적 금액이 다를 수 있음
    val typeName: String
}
