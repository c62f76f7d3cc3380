/*
 * Builds each of three profile input view models over an API whose code loads all fail with an
 * IOException. It then checks that each view model holds an error value as soon as it is
 * constructed.
 */
package com.kakao.beauty.taldanor.ui.profile.input

import app.api.ProfileApi
import app.model2.ProfileCode
import app.profile.usecase.GetEmojiProfiles
import app.profile.usecase.GetProfileCodeList
import app.profile.usecase.GetProfileCodes
import app.profile.usecase.SaveProfile
import com.kakao.beauty.model.taldanor.ProfileCodes
import com.kakao.beauty.taldanor.ui.profile.input.detail.HairConditionInputViewModel
import com.kakao.beauty.taldanor.ui.profile.input.keyword.KeywordInputViewModel
import com.kakao.beauty.taldanor.ui.profile.input.user.UserInfoInputViewModel
import java.io.IOException
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Result2
import testing.unimplemented

/**
 * Each page of the profile input loads its codes when it opens; a failed load reaches the page's
 * error events, which the page shows, instead of leaving an empty list with no word.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileInputCodesTest {

    /**
     * Every other ProfileApi member is delegated to unimplemented(); only the three code loads are
     * answered, and each answer is a failure.
     */
    private val offline = object : ProfileApi by unimplemented() {
        override suspend fun getProfileTemplates(useEmoji: Boolean): Result2<List<ProfileCode>> = Result2.Failure(IOException("offline"))
        override suspend fun getProfileCode(): Result2<ProfileCodes?> = Result2.Failure(IOException("offline"))
        override suspend fun getProfileTypeCodes(): Result2<List<ProfileCodes>> = Result2.Failure(IOException("offline"))
    }

    @Test
    fun aFailedCodesLoadIsReportedOnEveryPage() {
        // errors.value is read straight after construction, so the failed load must already have
        // reached errors when the constructor returns.
        assertNotNull(UserInfoInputViewModel(GetEmojiProfiles(offline), SaveProfile(offline)).errors.value)
        assertNotNull(KeywordInputViewModel(GetProfileCodes(offline), SaveProfile(offline)).errors.value)
        assertNotNull(HairConditionInputViewModel(GetProfileCodeList(offline), SaveProfile(offline)).errors.value)
    }
}
