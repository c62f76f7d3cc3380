/*
 * Holds the launch flag that forces an account login.
 */
package com.kakao.beauty.taldanor.ui.launch

data class LaunchOptions(
    val forcedKakaoAccountLogin: Boolean,
)
