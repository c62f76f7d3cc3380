package app.taldanor.api2

/**
 * Settings the HTTP clients are built with; both timeouts are in milliseconds.
 */
interface NetworkSettings {
    val isLoggingEnabled: Boolean

    fun getDeviceId(): String

    fun getUserAgent(): String

    fun connectTimeout(): Long

    fun readTimeout(): Long
}
