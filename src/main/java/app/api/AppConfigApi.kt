/*
 * Declares suspending lookups for app-wide settings, each returning its payload inside Result2, so
 * callers must run them from a coroutine and unwrap the result.
 */
package app.api

import com.kakao.beauty.model.taldanor.AppLink
import com.kakao.beauty.model.taldanor.EventPopup
import com.kakao.beauty.model.taldanor.ServiceType
import app.model2.BrandShop
import app.model2.Notice
import app.model2.UpdateInfo
import result.Result2

/** 앱 설정/메인 구성/이벤트 팝업 등 전역 설정 조회. */
interface AppConfigApi {
    suspend fun getAppConfig(): Result2<Notice>
    suspend fun getAppLinks(forceUpdate: Boolean = false): Result2<List<AppLink>>
    /**
     * The popup type itself is nullable, so a Result2 from this call can carry no popup at all.
     */
    suspend fun getEventPopup(): Result2<EventPopup?>
    suspend fun getHomeConfig(): Result2<UpdateInfo>
    suspend fun getMainMenus(): Result2<List<BrandShop>>
    suspend fun getServiceTypes(forceUpdate: Boolean = false): Result2<List<ServiceType>>
}
