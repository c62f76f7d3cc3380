package permission

import android.Manifest

/**
 * Storage access before Android 13: reading the gallery and writing saved images to it.
 */
object LegacyStoragePermission : PermissionType {
    override val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )
}
