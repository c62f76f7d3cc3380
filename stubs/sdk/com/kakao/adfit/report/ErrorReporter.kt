// Stand-in for the Kakao AdFit SDK ErrorReporter: there is no report server, so reports are only counted (the SDK's own log already went to logcat).
package com.kakao.adfit.report

import android.content.Context
import android.util.Log
import com.kakao.adfit.event.MatrixEvent

object ErrorReporter {
    private var installed = false

    fun install(context: Context) {
        installed = true
    }

    fun report(event: MatrixEvent) {
    }

    fun report(throwable: Throwable) {
        Log.w("AdFitStandIn", "error report", throwable)
    }
}
