package model

/**
 * The signed-in Kakao account, known by its access token.
 */
data class KakaoAccount(
    val accessToken: String,
)
