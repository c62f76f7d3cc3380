/*
 * Target page types; Gson reads HOME from the lowercase string home.
 */
package com.kakao.beauty.hairshop.data;

import com.google.gson.annotations.SerializedName;

public enum TargetPageType {

    @SerializedName("home")
    HOME // 메인
}
