// Stand-in for Kakao SDK v2 User / Account / Profile: the fields the app reads.
package com.kakao.sdk.user.model

data class User(val id: Long?, val kakaoAccount: Account?)

data class Account(val profile: Profile?)

data class Profile(val nickname: String?, val profileImageUrl: String?, val thumbnailImageUrl: String?)
