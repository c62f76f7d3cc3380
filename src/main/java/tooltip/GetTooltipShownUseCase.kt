/*
 * Holds a PreferenceStorage from its constructor and declares no methods.
 */
package tooltip

import com.kakao.beauty.data.local.PreferenceStorage

class GetTooltipShownUseCase(private val preferenceStorage: PreferenceStorage)
