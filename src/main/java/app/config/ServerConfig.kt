package app.config

import app.taldanor.api2.NetworkSettings

/**
 * Server addresses and keys. None is written in code: each is read from a setting, a system
 * property, when asked for; on this machine "taldanor.api.url" and "kage.api.url" point at the
 * backend stand-in's loopback address. A missing address gives "", which Retrofit rejects.
 */
object ServerConfig {
    /** Address of the taldanor API ("taldanor.api.url"). */
    fun getBaseUrl(): String = System.getProperty("taldanor.api.url").orEmpty()

    /** Address of the image upload server ("kage.api.url"). */
    fun getUploadUrl(): String = System.getProperty("kage.api.url").orEmpty()

    /** REST API key sent to the image search server ("kakao.api.key"). */
    fun getApiKey(): String = System.getProperty("kakao.api.key").orEmpty()

    /** True when "taldanor.test.server" is "true": a stored API address then replaces getBaseUrl. */
    fun isTestServer(): Boolean = System.getProperty("taldanor.test.server").toBoolean()

    /** Address of the image search server ("alvolo.api.url"). */
    fun getApiUrl(): String = System.getProperty("alvolo.api.url").orEmpty()

    /** User-Agent the HTTP clients send: the platform's "http.agent" setting. */
    fun getUserAgent(): String = System.getProperty("http.agent").orEmpty()

    /**
     * Client settings: the installation id and User-Agent sent as headers, and whether requests
     * are logged. Both timeouts are OkHttp's default of ten seconds.
     */
    fun createNetworkConfig(deviceId: String, userAgent: String, loggingEnabled: Boolean): NetworkSettings =
        object : NetworkSettings {
            override val isLoggingEnabled: Boolean = loggingEnabled
            override fun getDeviceId(): String = deviceId
            override fun getUserAgent(): String = userAgent
            override fun connectTimeout(): Long = 10_000L
            override fun readTimeout(): Long = 10_000L
        }
}
