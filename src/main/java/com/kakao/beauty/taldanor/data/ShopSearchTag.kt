/*
 * Holds a search tag's detail code and display text, read from JSON by Gson, and compares tags by
 * code alone.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class ShopSearchTag(
    @SerializedName("shopDetailedCode")
    val code: String,

    @SerializedName("displayText")
    val displayText: String
) {
    /**
     * Tags with the same code are equal even when their display text differs, so a set keeps only
     * one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ShopSearchTag) return false
        return this.code == other.code
    }

    /**
     * Hashes only the code so that it agrees with equals.
     */
    override fun hashCode(): Int {
        return code.hashCode()
    }
}
