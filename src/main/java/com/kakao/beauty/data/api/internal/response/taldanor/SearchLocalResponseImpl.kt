/*
 * Data class implementing SearchLocalResponse: latitude, longitude, text and type are required,
 * while addressName and favorite are nullable.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.SearchLocalResponse

data class SearchLocalResponseImpl(
    override val latitude: Double,

    override val longitude: Double,

    override val text: String,

    override val type: String,

    override val addressName: String?,

    override val favorite: Boolean?
) : SearchLocalResponse
