package model

/**
 * The Kakao user's profile; every field is null when the account has not shared it.
 */
data class KakaoProfile(
    val nickname: String?,
    val profileImageUrl: String?,
    val thumbnailImageUrl: String?,
)
