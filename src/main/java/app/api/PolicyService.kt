/*
 * Declares suspending calls for push token registration, account and Braze account retrieval,
 * service-policy listing and agreement updates, per-channel consent switches, phone verification
 * and logout, each returning its outcome wrapped in Result2.
 */
package app.api

import com.kakao.beauty.model.taldanor.ServicePolicy
import com.kakao.beauty.model.taldanor.ServicePolicyStatus
import result.Result2
import app.model2.Account2
import app.model2.BrazeAccount
import app.model2.LoginOnBoarding

interface PolicyService {
    suspend fun registerPushToken(token: String): Result2<Unit>
    suspend fun unregisterPush(): Result2<Unit>

    suspend fun getAccount(): Result2<Account2>
    suspend fun getBrazeAccount(): Result2<BrazeAccount>
    suspend fun refreshAccount(): Result2<Account2>

    suspend fun getServicePolicies(): Result2<List<ServicePolicy>>
    suspend fun getServiceAgreements(types: Array<ServicePolicy.Type>): Result2<List<ServicePolicyStatus>>

    /**
     * Each ServicePolicy key maps to whether the user agreed to it, so several policies are
     * updated in one call.
     */
    suspend fun updateServicePolicies(servicePolicyAgreedMap: Map<ServicePolicy, Boolean>): Result2<Unit>
    suspend fun setPushAgreement(agree: Boolean): Result2<Unit>
    suspend fun setNightPushAgreement(agree: Boolean): Result2<Unit>
    suspend fun setEmailAgreement(agree: Boolean): Result2<Unit>
    suspend fun setSmsAgreement(agree: Boolean): Result2<Unit>
    suspend fun setAdAgreement(agree: Boolean): Result2<Unit>
    suspend fun updateMarketingAttribution(active: Boolean, appsFlyerId: String, propertyId: String): Result2<Unit>
    suspend fun setProfilingAgreement(agree: Boolean): Result2<Unit>

    suspend fun isPhoneVerified(): Result2<Boolean>
    /**
     * The request takes the mobile number and yields an Int, while verifyCertificationCode takes
     * only the code text, without the number.
     */
    suspend fun requestCertificationCode(mobile: String): Result2<Int>
    suspend fun verifyCertificationCode(code: String): Result2<Boolean>

    suspend fun logout(): Result2<Unit>
    suspend fun getNotices(): Result2<List<LoginOnBoarding>>
}
