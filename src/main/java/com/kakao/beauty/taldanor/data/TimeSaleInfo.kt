package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class TimeSaleInfo(
    @SerializedName("schedule")
    val schedule: String?,      // 타임세일 스케줄
    @SerializedName("diffDiscountRate")
    val discountRate: Int = 0,  // 할인율, 디폴트 값은 0
    @SerializedName("startTime")
    val startTime: String?,     // 타임세일 시작 시각
    @SerializedName("lastTime")
    val lastTime: String?       // 타임세일 종료 시각
) {
    /**
     * A sale counts only with a positive rate; zero, negative or missing fails.
     */
    fun isValid() = discountRate > 0
}
