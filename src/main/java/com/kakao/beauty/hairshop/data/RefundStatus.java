/*
 * Refund outcome states that Gson maps from and to strings identical to each constant's name.
 */
package com.kakao.beauty.hairshop.data;

import com.google.gson.annotations.SerializedName;

public enum RefundStatus {
    @SerializedName("OK")
    OK,
    @SerializedName("REFUND_REQUESTED")
    REFUND_REQUESTED,
    @SerializedName("FAIL")
    FAIL,
    @SerializedName("ERROR")
    ERROR
}
