/*
 * Each Builder collects four callbacks for one permission type, and build() registers a
 * multiple-permission request launcher on the owner fragment and returns a requester. request()
 * first checks whether the permissions are already granted, then offers the rationale callback,
 * and only then launches the system dialog. The launcher's result picks the granted, denied or
 * permanently denied callback.
 */
package com.kakao.beauty.util.permission

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import permission.PermissionRequester
import permission.PermissionType

/**
 * Builds permission requesters for a fragment. build() registers the result launcher, so it must
 * run before the fragment is created (a property initializer).
 */
class PermissionManagerImpl(private val fragment: Fragment) {

    fun with(type: PermissionType): Builder = Builder(type)

    inner class Builder(private val type: PermissionType) {
        private var onGranted: () -> Unit = {}
        private var onDenied: () -> Unit = {}
        private var onPermanentlyDenied: () -> Unit = {}
        // Null means there is no rationale step, so request() goes straight to the system dialog.
        private var onRationale: (() -> Unit)? = null

        fun onGranted(callback: () -> Unit) = apply { onGranted = callback }

        fun onDenied(callback: () -> Unit) = apply { onDenied = callback }

        fun onPermanentlyDenied(callback: () -> Unit) = apply { onPermanentlyDenied = callback }

        fun onRationale(callback: () -> Unit) = apply { onRationale = callback }

        fun build(owner: Fragment): PermissionRequester {
            val launcher = owner.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { results ->
                when {
                    // isNotEmpty keeps an empty result, as from a cancelled request, out of the
                    // granted branch, since all on an empty map is true.
                    results.isNotEmpty() && results.values.all { it } -> onGranted()
                    // The system still offers the dialog while a rationale is due; without one the
                    // user chose "don't ask again".
                    type.permissions.any { owner.shouldShowRequestPermissionRationale(it) } -> onDenied()
                    else -> onPermanentlyDenied()
                }
            }
            return object : PermissionRequester {
                override fun request() {
                    val context = fragment.requireContext()
                    val rationale = onRationale
                    when {
                        // When the permissions are already granted, onGranted runs at once and
                        // nothing is launched.
                        type.permissions.all {
                            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
                        } -> onGranted()
                        // Here the rationale takes the place of the launch. It runs only when it
                        // is set and the system asks for a rationale for any of the permissions.
                        rationale != null &&
                            type.permissions.any { owner.shouldShowRequestPermissionRationale(it) } -> rationale()
                        else -> launcher.launch(type.permissions)
                    }
                }
            }
        }
    }
}
