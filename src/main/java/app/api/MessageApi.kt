package app.api

import result.Result2
import app.model2.AppNotice

/**
 * 메시지 관련 API
 */
interface MessageApi {
    /** 미읽은 메시지 확인 */
    suspend fun hasUnreadMessages(): Result2<Boolean>
    
    /** 메시지 목록 조회 */
    suspend fun getMessages(): Result2<List<AppNotice>>
    
    /** 메시지 생성 */
    suspend fun sendMessage(message: AppNotice): Result2<AppNotice>
}
