/*
 * Checks that the location-consent switch shows the stored agreement and changes only once a save
 * succeeds. A reflective PolicyService proxy reports the location agreement as given and answers
 * each save from a queue, first a failure and then a success. The view model loads the stored
 * agreement when it is built. Each switch change calls setPushAgreement through
 * PrivacyAgreeUseCase. The main looper is idled after each step so that posted work finishes
 * before the state is read.
 */
package com.kakao.beauty.taldanor.ui.settings.location

import app.api.AppConfigApi
import app.api.PolicyService
import com.kakao.beauty.domain.taldanor.service.GetAppLinksUseCase
import com.kakao.beauty.model.taldanor.ServicePolicy
import com.kakao.beauty.model.taldanor.ServicePolicyStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import result.Result2
import taldanor.account.usecase.PrivacyAgreeUseCase
import taldanor.account.usecase.ServicePolicyTypeUseCase
import java.lang.reflect.Proxy

/** The location-consent switch shows the stored agreement and changes only when the server stores it. */
@RunWith(RobolectricTestRunner::class)
class LocationConsentSettingViewModelTest {

    @Test
    fun switchFollowsStoredAgreementAndKeepsItsStateWhenSavingFails() {
        // Taken front first by removeAt(0), so the first save fails and the second succeeds; a
        // third save would make removeAt throw.
        val saveResults = mutableListOf<Result2<Unit>>(Result2.Failure(Exception("offline")), Result2.Success(Unit))
        val saved = mutableListOf<Boolean>()
        // Any PolicyService method other than these two throws UnsupportedOperationException, so
        // an unexpected call surfaces as an error.
        val policyService = Proxy.newProxyInstance(PolicyService::class.java.classLoader, arrayOf(PolicyService::class.java)) { _, m, args ->
            when (m.name) {
                "getServiceAgreements" -> Result2.Success(
                    listOf(ServicePolicyStatus(ServicePolicy.Type.LOCATION_ALLOW_AGREEMENT, true, ""))
                )
                "setPushAgreement" -> {
                    // Records the value each save sends; the final assertion expects two false
                    // entries, one for the failed attempt and one for the successful one.
                    saved += args[0] as Boolean
                    saveResults.removeAt(0)
                }
                else -> throw UnsupportedOperationException(m.name)
            }
        } as PolicyService
        // Every AppConfigApi call succeeds with an empty list, whatever method is called.
        val appConfigApi = Proxy.newProxyInstance(AppConfigApi::class.java.classLoader, arrayOf(AppConfigApi::class.java)) { _, _, _ ->
            Result2.Success(emptyList<Any>())
        } as AppConfigApi
        val viewModel = LocationConsentSettingViewModel(
            ServicePolicyTypeUseCase(policyService), PrivacyAgreeUseCase(policyService), GetAppLinksUseCase(appConfigApi)
        )
        ShadowLooper.idleMainLooper()
        // The switch starts on because getServiceAgreements reports LOCATION_ALLOW_AGREEMENT as
        // true.
        assertEquals(true, viewModel.consentState.value.isChecked)

        viewModel.consentState.value.onCheckedChanged(false)
        ShadowLooper.idleMainLooper()
        // The save failed, so the switch stays on and an error is published instead.
        assertEquals(true, viewModel.consentState.value.isChecked)
        assertNotNull(viewModel.errors.value)

        viewModel.consentState.value.onCheckedChanged(false)
        ShadowLooper.idleMainLooper()
        assertEquals(false, viewModel.consentState.value.isChecked)
        assertEquals(listOf(false, false), saved)
    }
}
