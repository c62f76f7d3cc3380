package com.kakao.adfit.crash

import com.kakao.adfit.core.Clock
import com.kakao.adfit.core.Clock.Clocks

/**
 * Clock that reads the wall clock on every call, not once at creation.
 */
class SystemClock2 : Clock {
    override fun now(): Long {
        return Clocks.wallClock.now()
    }
}
