/*
 * A permission set holding only the READ_MEDIA_IMAGES permission.
 */
package permission

import android.Manifest

object ImagePermission : PermissionType {
    override val permissions = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
}
