/*
 * A user profile whose nickname and both image references may each be null.
 */
package kakao.model

data class KakaoProfile(val nickName: String?, val thumbnailImage: String?, val profileImage: String?)
