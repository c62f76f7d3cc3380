/*
 * Five styler levels, serialized by Gson under each constant's own name; declaration order fixes
 * their ordinal values.
 */
package com.kakao.beauty.hairshop.data;

import com.google.gson.annotations.SerializedName;

public enum StylerLevel {
    @SerializedName("CHIEF")
    CHIEF,
    @SerializedName("VICE_CHIEF")
    VICE_CHIEF,
    @SerializedName("MANAGER")
    MANAGER,
    @SerializedName("HEAD")
    HEAD,
    @SerializedName("NORMAL")
    NORMAL
}
