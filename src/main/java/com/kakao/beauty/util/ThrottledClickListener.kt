/*
 * Wraps a click listener so it fires at most once per interval, 1000 ms by default.
 */
package com.kakao.beauty.util

import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

class ThrottledClickListener : View.OnClickListener {

    private val listener: View.OnClickListener
    private val intervalMs: Long

    private val clickEnabled = AtomicBoolean(true)

    constructor(clickListener: View.OnClickListener, intervalMs: Long = 1000L) {
        this.listener = clickListener
        this.intervalMs = intervalMs
    }

    private fun reenable() {
        clickEnabled.set(true)
    }

    override fun onClick(v: View?) {
        // getAndSet claims the enabled flag atomically, so a tap that arrives before the posted
        // reenable runs is dropped.
        if (clickEnabled.getAndSet(false) && v != null) {
            v.postDelayed({ reenable() }, intervalMs)
            listener.onClick(v)
        }
    }
}
