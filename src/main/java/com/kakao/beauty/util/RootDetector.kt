/*
 * Reports a device as rooted when an su or busybox file exists in any configured directory, or
 * when running which su prints a line. The checks run in that order and stop at the first positive
 * one.
 */
package com.kakao.beauty.util

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

class RootDetector(private val binaryPaths: List<String>) {

    private fun containsBinary(filename: String): Boolean {
        return binaryPaths.any {
            val path = File(it, filename)
            path.exists()
        }
    }

    private fun hasBusybox(): Boolean {
        return containsBinary("busybox")
    }

    private fun hasSuBinary(): Boolean {
        return containsBinary("su")
    }

    private fun hasSuViaWhich(): Boolean {
        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            // 출력이 없으면 예외로 처리되어 false 를 반환한다.
            BufferedReader(InputStreamReader(process!!.inputStream)).readLine()!!
            process.destroy()
            return true
        } catch (e: Exception) {
            // Any exception, including exec failing to start which, destroys the process if one
            // was created and reports not rooted.
            process?.destroy()
            return false
        }
    }

    fun isRooted(): Boolean {
        return hasSuBinary() || hasBusybox() || hasSuViaWhich()
    }
}
