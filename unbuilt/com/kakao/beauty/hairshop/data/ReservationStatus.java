/*
 * Reservation states that Gson maps from identically named strings, each carrying a Korean label
 * and an int color value read through getters.
 */
package com.kakao.beauty.hairshop.data;

import com.google.gson.annotations.SerializedName;
import com.kakao.beauty.hairshop.R;

public enum ReservationStatus {
    @SerializedName("OK")
    OK("예약완료", R.color.purple_1),
    @SerializedName("COMPLETED")
    COMPLETED("시술완료", R.color.m6),
    @SerializedName("WAIT_CANCEL")
    WAIT_CANCEL("취소대기", R.color.red),
    @SerializedName("CANCELED")
    CANCELED("취소완료", R.color.m6),
    @SerializedName("NO_SHOW")
    NO_SHOW("취소완료", R.color.m6);

    private final String desc;

    private final int colorRes;

    ReservationStatus(String desc, int colorRes) {
        this.desc = desc;
        this.colorRes = colorRes;
    }

    public final int getColorRes() {
        return colorRes;
    }

    public final String getDesc() {
        return desc;
    }
}
