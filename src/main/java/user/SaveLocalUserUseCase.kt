/*
 * Holds a PreferenceStorage; the class has no body or operations.
 */
package user

import com.kakao.beauty.data.local.PreferenceStorage

class SaveLocalUserUseCase(private val preferenceStorage: PreferenceStorage)
