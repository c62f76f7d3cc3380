/*
 * Two refund reasons, serialized by Gson under strings equal to their constant names.
 */
package com.kakao.beauty.hairshop.data;

import com.google.gson.annotations.SerializedName;

public enum RefundReason {
    @SerializedName("PENALTY_REFUND")
    PENALTY_REFUND, // 위약
    @SerializedName("ALL_REFUND")
    ALL_REFUND // 전액취소
}
