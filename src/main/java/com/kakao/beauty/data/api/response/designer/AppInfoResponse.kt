/*
 * App details as three non-null strings: app type, update type and version.
 */
package com.kakao.beauty.data.api.response.designer

interface AppInfoResponse {
    val appType: String
    val updateType: String
    val version: String
}
