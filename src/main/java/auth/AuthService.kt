package auth

import android.content.Context
import kakao.model.KakaoAccount
import kakao.model.KakaoProfile

/**
 * Every member except getAccessToken suspends, so getAccessToken must return the token without
 * waiting on a coroutine.
 */
interface AuthService {
    /**
     * 로그인
     * @return 로그인한 계정 정보
     */
    suspend fun login(context: Context, useKakaoAccount: Boolean): KakaoAccount
    
    /**
     * 로그아웃
     */
    suspend fun logout()
    
    /**
     * 회원탈퇴
     */
    suspend fun unlink()
    
    /**
     * 사용자 정보 가져오기
     */
    suspend fun loadUser(): KakaoProfile
    
    /**
     * 로그인 상태 확인
     * @return 로그인 상태 (true: 로그인, false: 비로그인)
     */
    suspend fun isAccountLoggedIn(): Boolean
    
    /**
     * 로그인 상태 확인
     * @return 로그인 상태 (true: 로그인, false: 비로그인)
     */
    suspend fun isLoggedIn(): Boolean
    
    /**
     * 현재 액세스 토큰 가져오기
     * @return 액세스 토큰
     */
    fun getAccessToken(): String
    
    /**
     * 사용자 정보 새로고침
     * @return 새로고침된 사용자 정보
     */
    suspend fun refreshUser(): KakaoAccount
}
