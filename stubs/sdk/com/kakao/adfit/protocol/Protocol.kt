// Stand-in for the Kakao AdFit SDK error-report protocol types (ExceptionInfo, ExceptionMechanism, Stacktrace, StackFrame, ThreadInfo).
package com.kakao.adfit.protocol

class ExceptionInfo {
    var module: String? = null
    var type: String? = null
    var value: String? = null
    var stacktrace: Stacktrace? = null
    var mechanism: ExceptionMechanism? = null
    var threadId: Long? = null
}

class ExceptionMechanism

class Stacktrace(val frames: List<StackFrame>?)

class StackFrame(
    val module: String?,
    val function: String?,
    val fileName: String?,
    val lineno: Int?,
    val inApp: Boolean,
    val nativeCode: Boolean,
)

class ThreadInfo {
    var name: String? = null
    var priority: Int? = null
    var threadId: Long? = null
    var daemon: Boolean? = null
    var state: String? = null
    var crashed: Boolean? = null
    var stacktrace: Stacktrace? = null
}
