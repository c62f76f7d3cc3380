/*
 * Callback contract with a single argument-free action for a caller to trigger.
 */
package com.kakao.beauty.taldanor.ui.my

interface MyActionListener {
    fun onAction()
}
