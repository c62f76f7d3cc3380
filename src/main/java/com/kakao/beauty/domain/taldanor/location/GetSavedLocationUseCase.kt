/*
 * Takes a PreferenceStorage at construction and keeps it as a private field.
 */
package com.kakao.beauty.domain.taldanor.location

import com.kakao.beauty.data.local.PreferenceStorage

class GetSavedLocationUseCase(private val preferenceStorage: PreferenceStorage)
