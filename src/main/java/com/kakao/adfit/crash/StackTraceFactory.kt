/*
 * Converts stack trace elements into StackFrame records and marks each frame as in-app by a
 * class-name prefix test.
 */
package com.kakao.adfit.crash

import com.kakao.adfit.protocol.StackFrame

class StackTraceFactory(
    private val inAppExcludes: List<String>,
    private val inAppIncludes: List<String>,
) {

    fun toFrames(elements: Array<out StackTraceElement?>?): List<StackFrame>? {
        val frames = mutableListOf<StackFrame>()
        elements?.forEach { element ->
            if (element != null) {
                // Null elements are skipped. Line numbers of zero or below, such as -2 for native
                // methods, are stored as null.
                frames.add(
                    StackFrame(
                        element.className,
                        element.methodName,
                        element.fileName,
                        element.lineNumber.takeIf { it > 0 },
                        inApp = isInApp(element.className),
                        nativeCode = element.isNativeMethod
                    )
                )
            }
        }
        // Frames are reversed, so the outermost call comes first and the throwing frame last. Null
        // or empty input gives null, not an empty list.
        return if (frames.isNotEmpty()) frames.apply { reverse() } else null
    }

    fun isInApp(className: String?): Boolean {
        // A null or empty class name counts as in-app. An include prefix wins: with "com.app." in
        // the includes, com.app.Foo is in-app.
        if (className.isNullOrEmpty()) return true
        if (inAppIncludes.any { className.startsWith(it) }) return true
        for (exclude in inAppExcludes) {
            if (className.startsWith(exclude)) return false
        }
        return false
    }
}
