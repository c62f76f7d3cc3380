/*
 * Keeps the preference storage passed in as a private field and declares no members.
 */
package login

import com.kakao.beauty.data.local.PreferenceStorage

class GetLoginStateUseCase(private val preferenceStorage: PreferenceStorage)
