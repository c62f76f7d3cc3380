package com.kakao.beauty.data.api.response.taldanor

//BASIC(기본) , JAW(턱) , SHOULDER(어깨), CHEST(가슴), WAIST(허리)
enum class HairLengthOptionType {
    /**
     * Declared from shortest to longest, so reordering changes ordinal and compareTo results.
     */
    BASIC,
    JAW,
    SHOULDER,
    CHEST,
    WAIST
}
