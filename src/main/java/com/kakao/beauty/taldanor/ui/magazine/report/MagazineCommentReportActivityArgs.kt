/*
 * Converts the three report arguments to and from a Bundle under the keys "magazineId",
 * "commentId" and "replyId". The caller builds the Bundle with toBundle, and the receiving side
 * rebuilds the same values with fromBundle. On read, the two ids are required, while the reply id
 * may be absent.
 */
package com.kakao.beauty.taldanor.ui.magazine.report

import android.os.Bundle
import androidx.navigation.NavArgs

data class MagazineCommentReportActivityArgs(val magazineId: Long, val commentId: Long, val replyId: Long) :
    NavArgs {

    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result =
            Bundle()
        result.putLong("magazineId", this.magazineId)
        result.putLong("commentId", this.commentId)
        result.putLong("replyId", this.replyId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MagazineCommentReportActivityArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.setClassLoader(MagazineCommentReportActivityArgs::class.java.classLoader)
            val __magazineId: Long
            if (bundle.containsKey("magazineId")) {
                __magazineId = bundle.getLong("magazineId")
            } else {
                // No fallback value is used: a bundle without the magazine id cannot produce args,
                // and the same holds for the comment id below.
                throw IllegalArgumentException("Required argument \"magazineId\" is missing and does not have an android:defaultValue")
            }
            val __commentId: Long
            if (bundle.containsKey("commentId")) {
                __commentId = bundle.getLong("commentId")
            } else {
                throw IllegalArgumentException("Required argument \"commentId\" is missing and does not have an android:defaultValue")
            }
            val __replyId: Long
            if (bundle.containsKey("replyId")) {
                __replyId = bundle.getLong("replyId")
            } else {
                // A missing reply id becomes -1, which is not positive, so a Bundle without it
                // describes a report of the comment itself.
                __replyId = -1
            }
            return MagazineCommentReportActivityArgs(
                __magazineId,
                __commentId,
                __replyId
            )
        }
    }
}
