/*
 * Wraps a PreferenceStorage given at construction; the class body is empty.
 */
package settings

import com.kakao.beauty.data.local.PreferenceStorage

class GetPushSettingUseCase(private val preferenceStorage: PreferenceStorage)
