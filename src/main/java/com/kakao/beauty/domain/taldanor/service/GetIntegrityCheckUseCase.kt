package com.kakao.beauty.domain.taldanor.service

import android.content.Context
import app.api.ConfigApi
import com.kakao.beauty.util.InstallerVerifier
import com.kakao.beauty.util.RootDetector
import debug.DebugCheckManager
import result.Result2

class GetIntegrityCheckUseCase(
    private val context: Context,
    private val taldanorRemoteConfigRepository: ConfigApi,
    private val debugCheckManager: DebugCheckManager,
) {
    /**
     * Returns false if either remote list cannot be fetched, before any local check runs.
     */
    suspend fun checkIntegrity(): Boolean {
        val binaryPaths = when (val pathResult = taldanorRemoteConfigRepository.getBinaryPaths()) {
            is Result2.Success -> pathResult.value
            else -> {
                return false
            }
        }

        val installerList = when (val pathResult = taldanorRemoteConfigRepository.getIntegrity()) {
            is Result2.Success -> pathResult.value
            else -> {
                return false
            }
        }
        // All three checks run; the result is true if the device is rooted, the installer is not a
        // valid one, or a debugger is detected.
        val debugDetected = debugCheckManager.isDebugDetected()
        val rootResult = RootDetector(binaryPaths).isRooted()
        val installerResult = InstallerVerifier(installerList).isInstallerValid(context)
        return rootResult || !installerResult || debugDetected
    }
}
