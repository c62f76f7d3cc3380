/*
 * Produces a device identifier that persists across calls through a shared singleton. The first
 * call tries a DRM-provided unique id on API 26 and above, or a UUID derived from the secure
 * Android id below that, and falls back to a random UUID when neither gives a value. The result is
 * written Base64-encoded to private preferences, so later calls return the stored value until that
 * storage is cleared.
 */
package com.kakao.beauty.util

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import android.os.Build
import android.provider.Settings
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.Base64
import java.util.UUID

/**
 * The private constructor forces creation through Factory.getInstance.
 */
class HardwareUtils private constructor(val context: Context) {
    private val widevineUuid = UUID(-1301668207276963122L, -6645017420763422227L)
    /**
     * Preferences open on first use and always through the application context.
     */
    private val prefs: Lazy<SharedPreferences> = lazy {
        context.applicationContext.getSharedPreferences("kakao_beauty_device_id", Context.MODE_PRIVATE)
    }

    fun getDeviceId(): String {
        // A stored value that is not valid Base64 decodes to null, so the id is derived and saved
        // again.
        val saved = prefs.value.getString("pref_device_id", null).decode()
        if (saved != null) return saved

        var deviceId: String? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val drm = try {
                MediaDrm(widevineUuid)
            } catch (e: UnsupportedSchemeException) {
                null
            }
            val id = try {
                drm?.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
            } catch (e: MediaDrm.MediaDrmStateException) {
                null
            }
            // The raw DRM bytes are turned into text with Base64; a missing scheme or a state
            // error leaves this null, which leads to the random fallback.
            val encodedId = id?.let { Base64.getEncoder().encodeToString(it).trim() }
            deviceId = encodedId
            // The MediaDrm instance is closed, or released where close is missing.
            try {
                drm?.close()
            } catch (e: NoSuchMethodError) {
                @Suppress("DEPRECATION")
                drm?.release()
            }
        } else {
            // Older API path: the secure Android id is hashed into a name-based UUID, so the same
            // id always gives the same UUID string.
            val android2 = Settings.Secure.getString(context.contentResolver, "android_id")
            try {
                deviceId = when {
                    "9774d56d682e549c" == android2 -> null
                    android2 != null -> UUID.nameUUIDFromBytes(
                        android2.toByteArray(Charset.forName("utf8"))
                    ).toString()
                    else -> null
                }
            } catch (e: UnsupportedEncodingException) {
                // Charset "utf8" should be supported by default.
            }
        }
        // Fallback: just generate a random UUID as hardware ids.
        if (deviceId.isNullOrBlank()) deviceId = UUID.randomUUID().toString()

        val editor = prefs.value.edit()
        // deviceId is non-blank at this point, so encode always receives text.
        editor.putString("pref_device_id", deviceId.encode())
        editor.apply()

        return deviceId
    }

    companion object Factory {
        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check inside the lock stops two threads from both creating one.
         */
        @Volatile
        private var instance: HardwareUtils? = null

        /**
         * Holding the application context keeps the singleton from retaining an activity.
         */
        private fun createInstance(context: Context): HardwareUtils =
            HardwareUtils(context.applicationContext)

        fun getInstance(context: Context) =
            instance ?: synchronized(this) {
                instance ?: createInstance(context).also { instance = it }
            }
    }
}

/**
 * The stored device id is kept Base64-encoded; text that does not decode reads as no id.
 */
private fun String?.decode(): String? = this?.let {
    try {
        String(Base64.getDecoder().decode(it), Charsets.UTF_8)
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * Counterpart of decode for values written to preferences.
 */
private fun String.encode(): String = Base64.getEncoder().encodeToString(toByteArray(Charsets.UTF_8))
