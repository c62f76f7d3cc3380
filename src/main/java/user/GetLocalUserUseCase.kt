/*
 * Holds a PreferenceStorage and declares no operations of its own.
 */
package user

import com.kakao.beauty.data.local.PreferenceStorage

class GetLocalUserUseCase(private val preferenceStorage: PreferenceStorage)
