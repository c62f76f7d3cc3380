/*
 * Carries eight optional Long ids for the report screen and converts them to and from an Android
 * Bundle, using each property's name as its key. toBundle writes every key. fromBundle reads each
 * key back if present and otherwise uses -1L, which is also every constructor default. A round
 * trip therefore returns an equal object.
 */
package com.kakao.beauty.taldanor.ui.report

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReportActivityArgs(
    val shopId: Long = -1L,
    val designerId: Long = -1L,
    val menuId: Long = -1L,
    val styleId: Long = -1L,
    val reviewId: Long = -1L,
    val replyId: Long = -1L,
    val magazineId: Long = -1L,
    val commentId: Long = -1L
) : NavArgs {
    /**
     * All eight keys are written even when a value is still -1L, so a later fromBundle finds every
     * key present.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("shopId", this.shopId)
        result.putLong("designerId", this.designerId)
        result.putLong("menuId", this.menuId)
        result.putLong("styleId", this.styleId)
        result.putLong("reviewId", this.reviewId)
        result.putLong("replyId", this.replyId)
        result.putLong("magazineId", this.magazineId)
        result.putLong("commentId", this.commentId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportActivityArgs {
            // Makes any unparcelling of the bundle use this class's loader before the first key is
            // read.
            bundle.classLoader = ReportActivityArgs::class.java.classLoader
            val tmpShopId: Long
            // The containsKey check matters because getLong on a missing key returns 0L. Without
            // it, an absent shopId would come back as 0 instead of the -1L default.
            if (bundle.containsKey("shopId")) {
                tmpShopId = bundle.getLong("shopId")
            } else {
                tmpShopId = -1L
            }

            val tmpDesignerId: Long
            if (bundle.containsKey("designerId")) {
                tmpDesignerId = bundle.getLong("designerId")
            } else {
                tmpDesignerId = -1L
            }

            val tmpMenuId: Long
            if (bundle.containsKey("menuId")) {
                tmpMenuId = bundle.getLong("menuId")
            } else {
                tmpMenuId = -1L
            }

            val tmpStyleId: Long
            if (bundle.containsKey("styleId")) {
                tmpStyleId = bundle.getLong("styleId")
            } else {
                tmpStyleId = -1L
            }

            val tmpReviewId: Long
            if (bundle.containsKey("reviewId")) {
                tmpReviewId = bundle.getLong("reviewId")
            } else {
                tmpReviewId = -1L
            }

            val tmpReplyId: Long
            if (bundle.containsKey("replyId")) {
                tmpReplyId = bundle.getLong("replyId")
            } else {
                tmpReplyId = -1L
            }

            val tmpMagazineId: Long
            if (bundle.containsKey("magazineId")) {
                tmpMagazineId = bundle.getLong("magazineId")
            } else {
                tmpMagazineId = -1L
            }

            val tmpCommentId: Long
            if (bundle.containsKey("commentId")) {
                tmpCommentId = bundle.getLong("commentId")
            } else {
                tmpCommentId = -1L
            }
            // Arguments are positional and all are Long, so this order must match the
            // constructor's, or ids are silently swapped.
            return ReportActivityArgs(tmpShopId, tmpDesignerId, tmpMenuId, tmpStyleId, tmpReviewId, tmpReplyId, tmpMagazineId, tmpCommentId)
        }
    }
}
