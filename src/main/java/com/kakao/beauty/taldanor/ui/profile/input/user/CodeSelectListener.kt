/*
 * Callback contract for reporting a chosen profile code, which may be null.
 */
package com.kakao.beauty.taldanor.ui.profile.input.user

import app.model2.ProfileCode

interface CodeSelectListener {
    fun onCodeSelected(code: ProfileCode?)
}
