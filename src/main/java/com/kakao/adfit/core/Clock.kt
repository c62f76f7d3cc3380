/*
 * Gives the current time in milliseconds through one interface. Callers can use wall-clock time,
 * elapsed time since boot (unaffected by changes to the system clock), or FixedClock, which
 * reports its private time field starting at 0. The companion creates the FixedClock lazily, on
 * first access of fixed.
 */
package com.kakao.adfit.core

import android.os.SystemClock

fun interface Clock {

    fun now(): Long

    object WallClock : Clock {

        override fun now(): Long = System.currentTimeMillis()

    }

    object ElapsedClock : Clock {

        override fun now(): Long = SystemClock.elapsedRealtime()

    }

    class FixedClock : Clock {

        private var time: Long = 0

        override fun now(): Long = time

    }

    companion object Clocks {

        private val fixedClockLazy = lazy { FixedClock() }

        val wallClock: Clock = WallClock

        val elapsedClock: Clock = ElapsedClock

        val fixed by fixedClockLazy

    }

}
