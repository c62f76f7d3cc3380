/*
 * Models one review as Gson parses it from JSON, with styler, shop, photos, an optional mutable
 * reply and a compliance status. It adds display helpers for the styler's level and name, a
 * shortened reviewer name and a retreatment flag. Equality and hashing use only id, so sets and
 * list diffs treat two reviews with the same id as one item even when their other fields differ.
 */
package com.kakao.beauty.hairshop.data

import com.kakao.beauty.taldanor.data.ReviewPhoto
import com.kakao.beauty.taldanor.data.ReviewReply
import com.google.gson.annotations.SerializedName

data class Review(
        @SerializedName("id")
        val id: Long,
        @SerializedName("blindAt")
        val blindAt: String,
        @SerializedName("comment")
        val comment: String,

        @SerializedName("complianceStatus")
        val complianceStatus: ComplianceStatus,

        @SerializedName("photoCount")
        val photoCount: Int,
        @SerializedName("productName")
        val productName: String,
        @SerializedName("reply")
        var reply: ReviewReply?,
        @SerializedName("reviewPhotos")
        val reviewPhotos: List<ReviewPhoto>,
        @SerializedName("reviewerName")
        val reviewerName: String?,
        @SerializedName("shopName")
        val shopName: String,
        @SerializedName("stylerActive")
        val isStylerActive: Boolean,
        @SerializedName("stylerId")
        val stylerId: Long,
        @SerializedName("stylerLevel")
        val stylerLevel: String?,
        @SerializedName("stylerName")
        val stylerName: String?,
        @SerializedName("totalPoint")
        val totalPoint: Float,
        @SerializedName("updateDate")
        val updateDate: String,
        @SerializedName("retreatment")
        val retreatment: String,
        @SerializedName("replyable")
        val replyable: Boolean
) {
    val levelAndName: String
        get() {
            // A null level leaves a leading space that trim removes. A null stylerName prints
            // nothing.
            return "${stylerLevel ?: ""} ${stylerName ?: ""}".trim()
        }

    /**
     * Null or empty gives "-". Names longer than 10 characters keep their first 10 and gain an
     * ellipsis, so a 12-character name shows 10 characters plus "…".
     */
    fun reviewerName(): String = if (reviewerName.isNullOrEmpty()) {
            "-"
        } else if (this.reviewerName.length > 10) String.format("%s\u2026", this.reviewerName.substring(0, 10)) else this.reviewerName

    /**
     * Exact, case-sensitive match, so any other value, including lowercase, reads false.
     */
    val isRetreatment: Boolean
        get() = retreatment == "RETREATMENT"


    /**
     * Changing reply or any field other than id never changes equality, which keeps hashCode
     * consistent with it.
     */
    override fun equals(other: Any?): Boolean {
        return other is Review && other.id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
