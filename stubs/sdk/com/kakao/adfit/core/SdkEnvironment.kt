// Stand-in for Kakao AdFit SDK helpers (PermissionChecker, NetworkUtils, package signature hash) over the Android APIs.
package com.kakao.adfit.core

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager

internal object PermissionChecker {
    fun hasRequiredPermissions(context: Context): Boolean =
        listOf(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE).all {
            context.checkCallingOrSelfPermission(it) == PackageManager.PERMISSION_GRANTED
        }
}

internal object NetworkUtils {
    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}

/** The hash of the first signature of an installed package, or 0 when it is not installed. */
@Suppress("DEPRECATION")
internal fun Context.getPackageSignatureHashCode(packageName: String): Int =
    try {
        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures?.firstOrNull()?.hashCode() ?: 0
    } catch (e: PackageManager.NameNotFoundException) {
        0
    }
