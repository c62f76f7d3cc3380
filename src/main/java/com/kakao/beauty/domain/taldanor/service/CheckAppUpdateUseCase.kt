/*
 * Decides whether the app must update by comparing its own version name with the version in the
 * home config from AppConfigApi. A newer server version returns the server's update type,
 * otherwise NONE, and loading or failure results pass through unchanged.
 */
package com.kakao.beauty.domain.taldanor.service

import app.api.AppConfigApi
import com.kakao.beauty.model.taldanor.UpdateType
import result.Result2

class CheckAppUpdateUseCase(private val repository: AppConfigApi) {

    suspend fun checkUpdate(versionName: String): Result2<UpdateType> {
        // Keeps only the text before the first hyphen, so "1.4.2-beta" is compared as "1.4.2".
        val localVersion = versionName.split("-")[0]
        return when (val result = repository.getHomeConfig()) {
            is Result2.Success -> {
                val data = result.value
                if (isUpdateRequired(localVersion, data.versionName)) {
                    Result2.Success(data.updateType)
                } else {
                    Result2.Success(UpdateType.NONE)
                }
            }
            is Result2.Loading,
            is Result2.Failure -> result
        }
    }

    // major.minor.patch 순으로 비교하며, 형식이 맞지 않으면 업데이트 불필요로 처리
    private fun isUpdateRequired(localVersion: String, serverVersion: String): Boolean =
        try {
            val localVersions = localVersion.split(".")
            val serverVersions = serverVersion.split(".")
            // The first component that differs decides: local "1.4.2" against server "1.5.0"
            // reaches the minor check, and 4 < 5 gives true. A server "1.4" throws on index 2,
            // which is caught as false.
            if (localVersions[0] == serverVersions[0]) {
                if (localVersions[1] == serverVersions[1]) {
                    localVersions[2].toInt() < serverVersions[2].toInt()
                } else {
                    localVersions[1].toInt() < serverVersions[1].toInt()
                }
            } else {
                localVersions[0].toInt() < serverVersions[0].toInt()
            }
        } catch (e: Exception) {
            false
        }
}
