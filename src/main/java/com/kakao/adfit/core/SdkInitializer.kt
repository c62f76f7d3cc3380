/*
 * Runs SDK setup once: a permission check, then AdLog, ActivityTracker and ErrorReporter, in that
 * order.
 */
package com.kakao.adfit.core

import android.content.Context
import com.kakao.adfit.report.ErrorReporter

object SdkInitializer {
    private var initialized = false

    fun ensureInitialized(context: Context) {
        // The flag is set before initialize runs, so a SecurityException is thrown only once and
        // later calls skip setup.
        if (!initialized) {
            initialized = true
            initialize(context)
        }
    }

    private fun initialize(context: Context) {
        if (!PermissionChecker.hasRequiredPermissions(context)) {
            throw SecurityException("Ensure that you add the INTERNET, ACCESS_NETWORK_STATE in your AndroidManifest.xml")
        }

        AdLog.setup(context)

        ActivityTracker.ensureRegistered(context)

        ErrorReporter.install(context)
    }
}
