/*
 * Decides whether the app's recorded installer package name appears in the allow-list given at
 * construction. isInstallerValid delegates to a private check that reads the installer from the
 * package manager.
 */
package com.kakao.beauty.util

import android.content.Context
import android.os.Build

class InstallerVerifier(private val validInstallers: List<String>) {

    private fun getInstallerPackageName2(context: Context): String? {
        // API 30 and above read the installer from getInstallSourceInfo; older releases fall back
        // to the deprecated getInstallerPackageName.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
        else {
            @Suppress("DEPRECATION")
            context.packageManager.getInstallerPackageName(context.packageName)
        }
    }

    private fun matchesValidInstaller(context: Context): Boolean {
        val installerPackageName = getInstallerPackageName2(context) ?: return false
        // 설치 패키지명이 허용 목록의 항목과 정확히 일치하는지 여부로 결정한다.
        val matches = validInstallers.find { installer -> installerPackageName == installer }
        // 일치하는 항목이 있을 때 true 를 반환한다.
        return !matches.isNullOrBlank()
    }

    fun isInstallerValid(context: Context): Boolean {
        return matchesValidInstaller(context)
    }

}
