/*
 * Converts profile and profile code responses into app models, defaulting missing profile fields
 * to empty strings, zero, false or an empty list. Code lists pass through toProfileCode, which can
 * strip emoji-like characters. Grouping into ProfileCodes uses the default flag, so the text keeps
 * its emoji.
 */
package unnamed

import app.model2.Profile2
import app.model2.ProfileCode
import com.kakao.beauty.data.api.response.taldanor.ProfileCodeResponse
import com.kakao.beauty.data.api.response.taldanor.ProfileResponse
import com.kakao.beauty.model.taldanor.ProfileCodes

fun ProfileResponse.toProfile(): Profile2 {
    return Profile2(
        name = name ?: "",
        mobile = phoneNumber ?: "",
        bornMonth = bornMonth ?: 0,
        bornYear = bornYear ?: 0,
        gender = gender ?: "",
        sharingPossible = offerToShop ?: false,
        beautyKeywordCodes = beautyKeywords ?: emptyList(),
        hairAgeCode = hairAge ?: "",
        hairCurlyCode = hairCurly ?: "",
        hairQuantityCode = hairQuantity ?: "",
        hairStatusCode = hairStatus ?: "",
        hairThicknessCode = hairThickness ?: "",
        hairVolumeCode = hairVolume ?: "",
        scalpStatusCode = scalpStatus ?: ""
    )
}

/**
 * With useEmoji false, removes every character outside the letter, mark, number, punctuation,
 * separator, format and surrogate categories and whitespace, then trims.
 */
fun ProfileCodeResponse.toProfileCode(useEmoji: Boolean): ProfileCode {
    val emojiRegex = "[^\\p{L}\\p{M}\\p{N}\\p{P}\\p{Z}\\p{Cf}\\p{Cs}\\s]".toRegex()

    return ProfileCode(
        code = code,
        text = if (useEmoji) text else text.replace(emojiRegex, "").trim()
    )
}

fun List<ProfileCodeResponse>.toProfileCodeList(
    useEmoji: Boolean = true
) = map { it.toProfileCode(useEmoji) }

/**
 * Relies on the default useEmoji of true, so code texts pass through unchanged.
 */
fun List<ProfileCodeResponse>.toProfileCodes(group: ProfileCodes.Group): ProfileCodes {
    return ProfileCodes(group = group, codes = this.toProfileCodeList())
}
