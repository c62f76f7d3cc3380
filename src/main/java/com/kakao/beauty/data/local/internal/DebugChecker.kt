package com.kakao.beauty.data.local.internal

import android.content.Context

/**
 * Built by the application component from the application context; nothing reads from it yet.
 */
class DebugChecker(private val context: Context)
