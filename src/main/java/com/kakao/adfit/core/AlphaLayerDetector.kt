/*
 * Turns a boolean application meta-data flag into an alpha factor: 0.72 when the flag is true,
 * otherwise 0. Any failure while reading it, including a missing meta-data bundle (a
 * NullPointerException), is logged at debug level and counts as false.
 */
package com.kakao.adfit.core

import android.content.Context
import android.content.pm.PackageManager

class AlphaLayerDetector {

    companion object {

        fun getAlphaFactor(context: Context): Float =
            (if (hasAlphaLayerFlag(context)) 0.72f else 0f)

        private fun hasAlphaLayerFlag(context: Context): Boolean {
            return try {
                val packageName = context.packageName
                val applicationInfo =
                    context.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                applicationInfo.metaData.getBoolean("com.kakao.adfit.alphalayer", false)
            } catch (e: Exception) {
                AdLog.debugWithThrowable("Failed to get a meta-data: $e", e)
                false
            }
        }

    }

}
