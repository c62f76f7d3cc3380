package com.kakao.beauty.data.local.internal

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits the key of each preference written to [preferences] while collected; a cleared key
 * (Android 11 and later report a clear as a null key) is not emitted.
 */
fun keyFlow(preferences: SharedPreferences): Flow<String> = callbackFlow {
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key != null) trySend(key)
    }
    preferences.registerOnSharedPreferenceChangeListener(listener)
    awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
}
