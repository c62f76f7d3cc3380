/*
 * Navigation arguments for the notice screen: two optional strings, no and noticeId, which
 * fromBundle reads back out of a Bundle.
 */
package com.kakao.beauty.taldanor.ui.web.notice

import android.os.Bundle
import androidx.navigation.NavArgs

data class NoticeFragmentArgs(
    val no: String? = null,
    val noticeId: String? = null
    ) : NavArgs {
    companion object BundleBuilder {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NoticeFragmentArgs {
            bundle.setClassLoader(NoticeFragmentArgs::class.java.classLoader)
            // A missing key leaves its field null, the same as the constructor default, so an
            // empty Bundle yields NoticeFragmentArgs(null, null).
            val __no : String?
            if (bundle.containsKey("no")) {
                __no = bundle.getString("no")

            } else {
                __no = null

            }
            val __noticeId : String?
            if (bundle.containsKey("noticeId")) {
                __noticeId = bundle.getString("noticeId")

            } else {
                __noticeId = null

            }
            return NoticeFragmentArgs(__no, __noticeId)
        }
    }
}
