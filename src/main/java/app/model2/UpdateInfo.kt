/*
 * Pairs a version name with the kind of update it calls for.
 */
package app.model2

import com.kakao.beauty.model.taldanor.UpdateType

data class UpdateInfo (
    val versionName: String,
    val updateType: UpdateType
)
