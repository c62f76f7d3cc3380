/*
 * Holds editable profile extras (gender, hair problems, birth date) and tracks whether they are
 * unsaved. Each setter stores its value, then pushes onChangeData with whether the form equals its
 * last saved copy. save() takes that snapshot and emits true. Until save() is first called, saved
 * is null, so every setter emits false.
 */
package com.kakao.beauty.hairshop.data

import com.jakewharton.rxrelay2.PublishRelay
import java.util.Date

class ProfileExtraInfoForm {

    var gender: Gender? = null
        set(value) {
            field = value
            onChangeData.accept(saved == this)
        }
    var hairProblems: List<HairCondition> = listOf()
        set(value) {
            field = value
            onChangeData.accept(saved == this)
        }
    var birth: Date? = null
        set(value) {
            field = value
            onChangeData.accept(saved == this)
        }

    // Emits whether the current values match the last saved snapshot.
    val onChangeData = PublishRelay.create<Boolean>()

    private var saved: ProfileExtraInfoForm? = null

    fun save() {
        saved = ProfileExtraInfoForm().apply {
            gender = this@ProfileExtraInfoForm.gender
            // Copying the list keeps the snapshot unchanged if the caller later mutates a
            // MutableList it passed in.
            hairProblems = this@ProfileExtraInfoForm.hairProblems.toList()
            birth = this@ProfileExtraInfoForm.birth
        }
        onChangeData.accept(true)
    }

    override fun equals(other: Any?): Boolean {
        val it = other as ProfileExtraInfoForm
        return gender == it.gender && hairProblems == it.hairProblems && birth == it.birth
    }
}
