/*
 * Sends every log call to two sinks. One wraps the message in a MatrixEvent and hands it to
 * ErrorReporter at every level, including verbose and debug. The other writes to logcat, and by
 * default it prints only INFO, WARN and ERROR. After setup sees a matching package signature, the
 * logcat sink is replaced with one that prints all five levels and prefixes each line with the
 * calling file and line number. setup does its check only on the first call.
 */
package com.kakao.adfit.core

import android.content.Context
import android.util.Log
import com.kakao.adfit.common.matrix.MatrixLevel
import com.kakao.adfit.event.MatrixEvent
import com.kakao.adfit.report.ErrorReporter

object AdLog {

    private interface MatrixSink {

        fun log(level: Int, tag: String, message: String?)

        fun log(level: Int, tag: String, message: String?, t: Throwable?)

    }

    private class MatrixLogSink : MatrixSink {

        /**
         * Maps Android Log priorities to MatrixLevel; any other value, such as Log.ASSERT, yields
         * a null level.
         */
        private fun Int.toMatrixLevel(): MatrixLevel? {
            return when (this) {
                Log.VERBOSE -> MatrixLevel.LOG
                Log.DEBUG -> MatrixLevel.DEBUG
                Log.INFO -> MatrixLevel.INFO
                Log.WARN -> MatrixLevel.WARNING
                Log.ERROR -> MatrixLevel.ERROR
                else -> null
            }
        }

        /**
         * The tag argument is ignored here; only the message and the mapped level reach the event.
         */
        override fun log(level: Int, tag: String, message: String?) {
            ErrorReporter.report(MatrixEvent.create(message, level = level.toMatrixLevel()))
        }

        override fun log(level: Int, tag: String, message: String?, t: Throwable?) {
            // The throwable is appended through its toString after a newline, e.g. "load
            // failed\njava.io.IOException: timeout". A null t is rendered as the text "null".
            ErrorReporter.report(MatrixEvent.create("$message\n$t", level = level.toMatrixLevel()))
        }

    }

    private interface LogSink {

        fun log(level: Int, tag: String, message: String)

        fun log(level: Int, tag: String, message: String, t: Throwable?)

    }

    private class LogcatSink : LogSink {

        override fun log(level: Int, tag: String, message: String) {
            // VERBOSE and DEBUG match no branch, so this sink drops them silently.
            when (level) {
                Log.INFO -> Log.i(tag, message)
                Log.WARN -> Log.w(tag, message)
                Log.ERROR -> Log.e(tag, message)
            }
        }

        override fun log(level: Int, tag: String, message: String, t: Throwable?) {
            when (level) {
                Log.INFO -> Log.i(tag, message, t)
                Log.WARN -> Log.w(tag, message, t)
                Log.ERROR -> Log.e(tag, message, t)
            }
        }

    }

    private class StackTraceLogSink : LogSink {

        override fun log(level: Int, tag: String, message: String) {
            // Frame 3 is the code that called AdLog.
            val el = Throwable().stackTrace[3]
            // This produces lines such as "(Foo.kt:42) message". The fixed depth only holds while
            // the call path is exactly a public method, then dispatch, then this method; any added
            // wrapper shifts the reported frame.
            val forceDetailMessage = "(${el.fileName}:${el.lineNumber}) $message"
            when (level) {
                Log.VERBOSE -> Log.v(tag, forceDetailMessage)
                Log.DEBUG -> Log.d(tag, forceDetailMessage)
                Log.INFO -> Log.i(tag, forceDetailMessage)
                Log.WARN -> Log.w(tag, forceDetailMessage)
                Log.ERROR -> Log.e(tag, forceDetailMessage)
            }
        }

        override fun log(level: Int, tag: String, message: String, t: Throwable?) {
            val el = Throwable().stackTrace[3]
            val forceDetailMessage = "(${el.fileName}:${el.lineNumber}) $message"
            when (level) {
                Log.VERBOSE -> Log.v(tag, forceDetailMessage, t)
                Log.DEBUG -> Log.d(tag, forceDetailMessage, t)
                Log.INFO -> Log.i(tag, forceDetailMessage, t)
                Log.WARN -> Log.w(tag, forceDetailMessage, t)
                Log.ERROR -> Log.e(tag, forceDetailMessage, t)
            }
        }

    }

    private val matrixSink: MatrixSink = MatrixLogSink()

    /**
     * This is the only mutable sink; it is replaced only by setup.
     */
    private var sink: LogSink = LogcatSink()

    private const val tag = "AdFit3.12.10"

    /**
     * Set after the first setup whatever the signature check returned, so later setup calls change
     * nothing.
     */
    private var initialized = false

    private fun dispatch(level: Int, message: String) {
        matrixSink.log(level, tag, message)
        sink.log(level, tag, message)
    }

    private fun dispatch(level: Int, message: String, t: Throwable?) {
        matrixSink.log(level, tag, message, t)
        sink.log(level, tag, message, t)
    }

    @JvmStatic
    fun verbose(message: String) = dispatch(Log.VERBOSE, message)

    @JvmStatic
    fun debug(message: String) = dispatch(Log.DEBUG, message)

    @JvmStatic
    fun debugWithThrowable(message: String, t: Throwable?) = dispatch(Log.DEBUG, message, t)

    @JvmStatic
    fun warn(message: String) = dispatch(Log.WARN, message)

    @JvmStatic
    fun warnWithThrowable(message: String, t: Throwable?) = dispatch(Log.WARN, message, t)

    @JvmStatic
    fun error(message: String) = dispatch(Log.ERROR, message)

    @JvmStatic
    fun errorWithThrowable(message: String, t: Throwable?) = dispatch(Log.ERROR, message, t)

    /**
     * Compares the value from getPackageSignatureHashCode for that package name with a fixed
     * constant.
     */
    private fun Context.isQaBuild() = getPackageSignatureHashCode("com.kakao.adfit.libraryqa") == -325445849

    // On QA builds, logcat output is prefixed with the caller's file and line.
    fun setup(context: Context) {
        if (!initialized) {
            if (context.isQaBuild()) {
                // This guard keeps an existing StackTraceLogSink instead of creating a new one.
                if (sink !is StackTraceLogSink) {
                    sink = StackTraceLogSink()
                }
            }
            initialized = true
        }
    }

}
