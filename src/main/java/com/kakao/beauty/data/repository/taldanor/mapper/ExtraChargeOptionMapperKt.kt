/*
 * Converts hair-length option responses into extra-charge options, keeping only those whose type
 * string names a known option type. It also wraps an onboarding login response into a list holding
 * a single banner.
 */
package com.kakao.beauty.data.repository.taldanor.mapper

import app.model2.LoginOnBoarding
import com.kakao.beauty.data.api.response.taldanor.HairLengthOptionResponse
import com.kakao.beauty.data.api.response.taldanor.HairLengthOptionType
import com.kakao.beauty.data.api.response.taldanor.OnBoardingLoginResponse
import com.kakao.beauty.model.taldanor.ExtraChargeOption

private fun HairLengthOptionResponse.toExtraChargeOption(): ExtraChargeOption {
    // The match is by exact, case-sensitive enum name, so a type string such as "basic", or any
    // name without a branch below, yields Unknown.
    val mappedType = when (HairLengthOptionType.values().firstOrNull { it.name == type }) {
        HairLengthOptionType.BASIC -> ExtraChargeOption.Type.Basic
        HairLengthOptionType.CHEST -> ExtraChargeOption.Type.HairChest
        HairLengthOptionType.JAW -> ExtraChargeOption.Type.HairJaw
        HairLengthOptionType.WAIST -> ExtraChargeOption.Type.HairWaist
        HairLengthOptionType.SHOULDER -> ExtraChargeOption.Type.HairShoulder
        else -> ExtraChargeOption.Type.Unknown
    }
    return ExtraChargeOption(
        id = id,
        type = mappedType,
        name = typeName,
        extraPrice = extraPrice
    )
}

fun List<HairLengthOptionResponse>.toExtraChargeOptions(): List<ExtraChargeOption> {
    // Mapping runs first and filtering second, so every Unknown entry is dropped and the result
    // can be shorter than the input.
    return map { it.toExtraChargeOption() }.filter { it.type != ExtraChargeOption.Type.Unknown }
}

fun OnBoardingLoginResponse.toOnBoardingBanners(): List<LoginOnBoarding> {
    // Only the first banner image URL is used, and first() throws NoSuchElementException when the
    // list is empty.
    return listOf(
        LoginOnBoarding(
            bannerImageUrl = bannerImageUrls.first(),
            description = description
        )
    )
}
