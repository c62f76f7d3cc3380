/*
 * Keeps a PreferenceStorage privately; no methods or other members are declared.
 */
package promotion

import com.kakao.beauty.data.local.PreferenceStorage

class GetPromotionPreferenceUseCase(private val preferenceStorage: PreferenceStorage)
