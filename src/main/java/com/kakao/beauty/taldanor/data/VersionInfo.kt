/*
 * Couples a version string with an UpdateType from the hairshop data package.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.UpdateType

data class VersionInfo(
    val version: String,
    val updateType: UpdateType
)
