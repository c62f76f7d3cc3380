package app.api

import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.ProfileCodes
import result.Result2
import app.model2.Profile2
import app.model2.ProfileCode

/**
 * 프로필 관련 API
 */
interface ProfileApi {
    /** 프로필 조회 */
    suspend fun getProfile(): Result2<Profile2>
    
    /** 프로필 업데이트 */
    suspend fun updateProfile(profile: Profile2): Result2<Unit>
    
    /** 프로필 생성 */
    suspend fun createProfile(profile: Profile2): Result2<Unit>
    
    /** 프로필 체크 */
    suspend fun checkProfile(forceUpdate: Boolean): Result2<Boolean>
    
    /** 프로필 코드 조회 */
    suspend fun getProfileCode(): Result2<ProfileCodes?>
    
    /** 프로필 코드 목록 조회 */
    suspend fun getProfileCodes(): Result2<List<ProfileCodes>>
    
    /** 프로필 코드 타입 조회 */
    suspend fun getProfileTypeCodes(): Result2<List<ProfileCodes>>
    
    /** 프로필 템플릿 조회 */
    suspend fun getProfileTemplates(useEmoji: Boolean): Result2<List<ProfileCode>>
    
    /** 프로필 성별 조회 
     * 
     * @param forceUpdate 강제 갱신 여부
     * @return 프로필 성별
     */
    suspend fun getProfileGender(forceUpdate: Boolean): Gender
}
