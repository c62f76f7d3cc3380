/*
 * Carries one required magazine id between navigation destinations by writing it into a Bundle
 * under "magazineId" and reading it back. The id is the whole identity of the object: equality and
 * hashing compare only it, so two instances built for the same magazine are interchangeable.
 */
package com.kakao.beauty.taldanor.ui.magazine.comment

import android.os.Bundle
import androidx.navigation.NavArgs

class MagazineCommentListArgs(private val magazineId: Long) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong(keyMagazineId, this.magazineId)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MagazineCommentListArgs) {
            return false
        }
        return magazineId == other.magazineId
    }

    override fun hashCode(): Int {
        return magazineId.hashCode()
    }

    override fun toString(): String {
        return "MagazineCommentListActivityArgs(magazineId=$magazineId)"
    }
    companion object {
        private const val keyMagazineId = "magazineId"
        @JvmStatic
        fun fromBundle(bundle: Bundle): MagazineCommentListArgs {
            bundle.setClassLoader(MagazineCommentListArgs::class.java.classLoader)
            val __magazineId: Long
            // Checking the key first matters because getLong returns 0 for a missing key, which
            // would otherwise pass silently as a valid id.
            if (bundle.containsKey(keyMagazineId)) {
                __magazineId = bundle.getLong(keyMagazineId)
            } else {
                // The exception is thrown when the argument was never supplied.
                throw IllegalArgumentException("Required argument \"magazineId\" is missing and does not have an android:defaultValue")
            }
            return MagazineCommentListArgs(__magazineId)
        }
    }
}
