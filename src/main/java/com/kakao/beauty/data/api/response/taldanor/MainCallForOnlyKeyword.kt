/*
 * All three properties are nullable, including the samenameRegions list of strings.
 */
package com.kakao.beauty.data.api.response.taldanor

interface MainCallForOnlyKeyword {

    val keyword: String?

    val samenameRegions: List<String>?

    val selectedRegion: String?

}
