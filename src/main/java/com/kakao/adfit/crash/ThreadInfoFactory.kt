/*
 * Captures live threads as ThreadInfo records for a crash report. snapshotAllThreads takes
 * Thread.getAllStackTraces and passes it to collectThreads. For each thread, buildThreadInfo
 * records the name, priority, id, daemon flag and state, and adds frames from StackTraceFactory
 * only when attachStacktrace is set.
 */
package com.kakao.adfit.crash

import com.kakao.adfit.protocol.Stacktrace
import com.kakao.adfit.protocol.ThreadInfo

class ThreadInfoFactory(
    private val stackTraceFactory: StackTraceFactory,
    private val attachStacktrace: Boolean = false
) {

    private fun buildThreadInfo(
        crashed: Boolean,
        stackFramesElements: Array<StackTraceElement>?,
        thread: Thread,
    ): ThreadInfo {
        return ThreadInfo().apply {
            this.name = thread.name
            this.priority = thread.priority
            this.threadId = thread.id
            this.daemon = thread.isDaemon
            this.state = thread.state.name
            this.crashed = crashed
            // When no frames result, stacktrace stays unset instead of holding an empty list.
            if (this@ThreadInfoFactory.attachStacktrace) {
                this@ThreadInfoFactory.stackTraceFactory.toFrames(stackFramesElements)
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { this.stacktrace = Stacktrace(it) }
            }
        }
    }

    fun snapshotAllThreads(mechanismThreadIds: List<Long>?): List<ThreadInfo>? {
        val threads = Thread.getAllStackTraces()
        return collectThreads(threads, mechanismThreadIds)
    }

    fun collectThreads(
        threads: Map<Thread, Array<StackTraceElement>>,
        mechanismThreadIds: List<Long>?
    ): List<ThreadInfo>? {
        val currentThread = Thread.currentThread()
        // An empty map gives null, not an empty list.
        if (threads.isEmpty()) {
            return null
        }

        val result = mutableListOf<ThreadInfo>()
        // If the calling thread is missing from the map, it is added first, marked crashed, with
        // its own current stack.
        if (!threads.containsKey(currentThread)) {
            result.add(
                this.buildThreadInfo(
                    crashed = true,
                    stackFramesElements = currentThread.stackTrace,
                    thread = currentThread
                )
            )
        }

        // A thread is marked crashed if it is the calling thread or its id is in
        // mechanismThreadIds. For example, ids [12] mark thread 12 as crashed along with the
        // current thread.
        threads.forEach { (thread, elements) ->
            result.add(
                this.buildThreadInfo(
                    crashed = thread == currentThread || (mechanismThreadIds != null && mechanismThreadIds.contains(thread.id)),
                    stackFramesElements = elements,
                    thread = thread
                )
            )
        }
        return result
    }
}
