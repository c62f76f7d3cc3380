package permission

import android.Manifest

/**
 * A set of runtime permissions that PermissionManagerImpl asks for together.
 */
interface PermissionType {
    val permissions: Array<String>

    companion object {
        /** Fine and coarse location, asked for in one request. */
        val LOCATION: PermissionType = object : PermissionType {
            override val permissions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
        }
    }
}
