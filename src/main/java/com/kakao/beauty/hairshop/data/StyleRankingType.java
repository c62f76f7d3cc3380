/*
 * Two style ranking bases, mapped by Gson to identically named strings.
 */
package com.kakao.beauty.hairshop.data;

import com.google.gson.annotations.SerializedName;

public enum StyleRankingType {
    @SerializedName("MAINBASED")
    MAINBASED,
    @SerializedName("ITEMBASED")
    ITEMBASED
}
