/*
 * Supplies the Android camera permission string as this type's one-element permission list.
 */
package permission

import android.Manifest

object CameraPermission : PermissionType {
    override val permissions = arrayOf(Manifest.permission.CAMERA)
}
