package com.kakao.beauty.taldanor.ui.signup

/**
 * A single callback with no arguments.
 */
interface SignUpListener {
    fun onAction()
}
