/*
 * Keeps the preference storage passed in as a private field and declares no members.
 */
package localstate

import com.kakao.beauty.data.local.PreferenceStorage

class LocalStateLoader(private val preferenceStorage: PreferenceStorage)
