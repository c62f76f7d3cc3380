/*
 * Single-method callback for SNS link taps, taking the link's URL; it can be passed as a lambda.
 */
package com.kakao.beauty.taldanor.ui.my.sns

fun interface SnsClickListener {
    fun onSnsClicked(appLinkUrl: String)
}
