/*
 * Keeps the preference storage passed in as a private field and declares no members.
 */
package onboarding

import com.kakao.beauty.data.local.PreferenceStorage

class GetOnboardingShownUseCase(private val preferenceStorage: PreferenceStorage)
