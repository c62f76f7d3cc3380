/*
 * Turns a Throwable and its cause chain into ExceptionInfo records for crash reports. flatten
 * walks from the thrown exception down through each cause. It unwraps ExceptionMechanismException
 * to take its mechanism and thread, and buildException fills in the module, the scrubbed type, the
 * message and frames from StackTraceFactory. Each entry is pushed to the front, so the deepest
 * cause comes first and the thrown exception last. convert copies that order into a list.
 */
package com.kakao.adfit.crash

import com.kakao.adfit.common.matrix.exception.ExceptionMechanismException
import com.kakao.adfit.protocol.ExceptionInfo
import com.kakao.adfit.protocol.ExceptionMechanism
import com.kakao.adfit.protocol.Stacktrace
import java.util.ArrayDeque
import java.util.Deque

class ExceptionConverter(
    private val stackTraceFactory: StackTraceFactory,
) {

    private fun buildException(
        throwable: Throwable,
        exceptionMechanism: ExceptionMechanism?,
        thread: Thread?,
    ): ExceptionInfo {
        val packageName = throwable.javaClass.`package`
        val type = throwable.javaClass.name
        val packageScrubbedType = if (packageName != null) {
            // Example: java.lang.IllegalStateException in package java.lang gives type
            // IllegalStateException and module java.lang.
            type.replace("${packageName.name}.", "")
        } else {
            type
        }

        return ExceptionInfo().apply {
            this.module = packageName?.name
            this.type = packageScrubbedType
            this.value = throwable.message
            this.stacktrace = Stacktrace(this@ExceptionConverter.stackTraceFactory.toFrames(throwable.stackTrace))
            this.mechanism = exceptionMechanism
            thread?.let { this.threadId = it.id }
        }
    }

    private fun Deque<ExceptionInfo>.toList(): List<ExceptionInfo> {
        val list = ArrayList<ExceptionInfo>(this.size)
        list.addAll(this)
        return list
    }

    /**
     * 예외의 최상위부터 최하위 쪽으로 리스트를 만든다.
     * 연쇄하위예외가 있는 case의 경우, 실제예외가 마지막 요소가 된다.
     *
     *  cause.0.cause.1.cause.2..
     *
     *  [cause.2.., cause.1.., cause.0..]
     */
    fun flatten(throwable: Throwable): Deque<ExceptionInfo> {
        val exceptions = ArrayDeque<ExceptionInfo>()
        val seenThrowables = HashSet<Throwable>()

        var cause: Throwable? = throwable
        // seenThrowables ends the walk when a cause is visited twice, so a cyclic cause chain
        // cannot loop forever.
        while (cause != null && seenThrowables.add(cause)) {
            val crashedThread: Thread?
            val mechanism: ExceptionMechanism?
            if (cause is ExceptionMechanismException) {
                mechanism = cause.mechanism
                crashedThread = cause.thread
                // A wrapper with no inner throwable is reported as itself.
                cause = cause.throwable ?: cause
            } else {
                mechanism = null
                // Plain throwables are tagged with the thread running the conversion, not the
                // thread that threw them.
                crashedThread = Thread.currentThread()
            }
            exceptions.addFirst(buildException(cause, mechanism, crashedThread))
            cause = cause.cause
        }

        return exceptions
    }

    fun convert(throwable: Throwable): List<ExceptionInfo> {
        return flatten(throwable).toList()
    }
}
