package device

/**
 * Push token of this installation.
 */
interface FcmManager {
    suspend fun getFcmPushToken(): String

    suspend fun deleteToken()
}
