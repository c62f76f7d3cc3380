/*
 * Collects profile fields in mutable properties with defaults, so a caller can create an empty
 * instance and set only the values it has.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class ProfileUpdateParameter(
        var beautyKeywords: List<String> = emptyList(),
        var bornMonth: Int? = null,
        var bornYear: Int? = null,
        var gender: String? = null,
        var hairAge: String? = null,
        var hairCurly: String? = null,
        var hairQuantity: String? = null,
        var hairStatus: String? = null,
        var hairThickness: String? = null,
        var hairVolume: String? = null,
        var name: String? = null,
        var offerToShop: Boolean = false,
        var phoneNumber: String? = null,
        var scalpStatus: String? = null
)
