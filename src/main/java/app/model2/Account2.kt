package app.model2

import com.kakao.beauty.model.taldanor.Gender

/**
 * Only taldanorUserId, kakaoAccountId and sleep are required; the two gender fields are set
 * independently.
 */
data class Account2(
    val taldanorUserId: Long,
    val kakaoAccountId: Long,
    val sleep: Boolean,
    val kakaoTalkUserId: Long?,
    val email: String?,
    val nickName: String?,
    val phoneNumber: String?,
    val thumbnailImage: String?,
    val birthDay: String?,
    val gender: Gender?,
    val kakaoAccountGender: Gender?,
)
