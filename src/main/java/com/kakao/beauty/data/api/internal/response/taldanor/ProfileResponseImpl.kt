/*
 * Holds a user profile behind the ProfileResponse interface; every field is nullable, so callers
 * must handle any of them being absent.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ProfileResponse

/**
 * Hair and scalp attributes are kept as plain strings, and birth date is split into separate year
 * and month integers.
 */
internal data class ProfileResponseImpl(
        override val beautyKeywords: List<String>?,
        override val bornMonth: Int?,
        override val bornYear: Int?,
        override val gender: String?,
        override val hairAge: String?,
        override val hairCurly: String?,
        override val hairQuantity: String?,
        override val hairStatus: String?,
        override val hairThickness: String?,
        override val hairVolume: String?,
        override val name: String?,
        override val offerToShop: Boolean?,
        override val phoneNumber: String?,
        override val scalpStatus: String?
) : ProfileResponse
