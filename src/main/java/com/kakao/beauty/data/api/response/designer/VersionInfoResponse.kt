/*
 * Update type and version strings, like AppInfoResponse without appType.
 */
package com.kakao.beauty.data.api.response.designer

interface VersionInfoResponse {
    val updateType: String
    val version: String
}
