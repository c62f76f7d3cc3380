/*
 * Lets a caller show or hide a view, optionally animated, and observe its visibility events.
 */
package com.kakao.beauty.taldanor.ui.base

import androidx.lifecycle.LiveData

interface VisibilityController {

    val visibilityEvents: LiveData<Unit>

    fun setVisible(visible: Boolean, animate: Boolean)
}
