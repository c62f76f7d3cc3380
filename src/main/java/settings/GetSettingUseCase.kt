/*
 * Holds a private PreferenceStorage reference and has no methods of its own.
 */
package settings

import com.kakao.beauty.data.local.PreferenceStorage

class GetSettingUseCase(private val preferenceStorage: PreferenceStorage)
