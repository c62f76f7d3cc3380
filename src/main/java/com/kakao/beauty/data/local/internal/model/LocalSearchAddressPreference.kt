/*
 * Holds a saved search address and its coordinates, each of which may be null.
 */
package com.kakao.beauty.data.local.internal.model

internal data class LocalSearchAddressPreference(
    val address: String?,
    val longitude: Double?,
    val latitude: Double?
)
