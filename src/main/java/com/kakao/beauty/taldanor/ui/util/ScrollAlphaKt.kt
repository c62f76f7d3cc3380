/*
 * Maps a scroll offset to an alpha from 0 to 255 over half the view's height.
 */
package com.kakao.beauty.taldanor.ui.util

import android.view.View

fun alphaForScroll(scrollY: Int, targetView: View): Int {
    // E.g. height 400 gives 200, so scrollY 100 yields 127.
    val targetHeight = targetView.height / 2
    return if (scrollY > targetHeight) {
        255
    } else {
        if (scrollY < 0) {
            0
        } else {
            (255.0 / targetHeight * scrollY).toInt()
        }
    }
}
