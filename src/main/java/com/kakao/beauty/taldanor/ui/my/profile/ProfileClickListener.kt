/*
 * Single-method callback for profile taps; as a fun interface it can be passed as a lambda.
 */
package com.kakao.beauty.taldanor.ui.my.profile

fun interface ProfileClickListener {
    fun onProfileClicked()
}
