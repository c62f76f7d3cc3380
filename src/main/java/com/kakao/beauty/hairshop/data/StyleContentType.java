/*
 * Four style content layouts, serialized by Gson under their own constant names.
 */
package com.kakao.beauty.hairshop.data;

import com.google.gson.annotations.SerializedName;

public enum StyleContentType {
    @SerializedName("SLIDE")
    SLIDE,
    @SerializedName("SQUARE")
    SQUARE,
    @SerializedName("NONE")
    NONE,
    @SerializedName("RANKING")
    RANKING
}
