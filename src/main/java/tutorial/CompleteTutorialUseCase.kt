/*
 * Keeps a private PreferenceStorage passed at construction; the body is empty.
 */
package tutorial

import com.kakao.beauty.data.local.PreferenceStorage

class CompleteTutorialUseCase(private val preferenceStorage: PreferenceStorage)
