/*
 * Reports whether the configuration's night UI-mode bits are set; anything else is false.
 */
package com.kakao.beauty.util

import android.content.Context
import android.content.res.Configuration

fun Context.isNightMode() =
    when (resources.getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_YES -> true
        else -> false
    }
