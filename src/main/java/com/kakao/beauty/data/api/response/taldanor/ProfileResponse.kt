/*
 * Every profile property is nullable; the birth date is split into bornYear and bornMonth Ints,
 * and beautyKeywords is a list of strings.
 */
package com.kakao.beauty.data.api.response.taldanor

interface ProfileResponse {

    val name: String?

    val bornYear: Int?

    val bornMonth: Int?

    val gender: String?

    val phoneNumber: String?

    val offerToShop: Boolean?

    val hairAge: String?

    val hairStatus: String?

    val hairCurly: String?

    val hairThickness: String?

    val hairQuantity: String?

    val hairVolume: String?

    val scalpStatus: String?

    val beautyKeywords: List<String>?

}
