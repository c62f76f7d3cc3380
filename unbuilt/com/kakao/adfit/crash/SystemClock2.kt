package com.kakao.adfit.crash

import com.kakao.adfit.core.Clocks

/**
 * Clock that reads the current time from Clocks.now() on every call, not once at creation.
 */
class SystemClock2 : Clock {
    override fun currentTime(): Long {
        return Clocks.now().currentTime()
    }
}
