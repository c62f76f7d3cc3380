/*
 * Implements PolicyService by forwarding each call to a BeautyApi instance and mostly passing its
 * Result straight back. Each agreement setter sends one fixed ServicePolicy.Type with the given
 * flag. Certification is a two-step flow that shares mobileVerificationKey:
 * requestCertificationCode must succeed before verifyCertificationCode can submit anything, and a
 * confirmed code clears the key. isPhoneVerified builds on getServiceAgreements, which filters the
 * full status list locally.
 */
package com.kakao.beauty.data.repository.internal.taldanor

import com.kakao.beauty.model.exception.DataNotFoundException
import com.kakao.beauty.model.taldanor.ServicePolicy
import com.kakao.beauty.model.taldanor.ServicePolicyStatus
import app.model2.Account2
import app.model2.BrazeAccount
import app.model2.LoginOnBoarding
import app.api.BeautyApi
import app.api.PolicyService
import result.Result2 as Result
import java.security.InvalidParameterException

class DefaultTaldanorAccountRepository(
    private val repository: BeautyApi
) : PolicyService {
    // Key handed out by the last verification code request; cleared once a code is verified.
    private var mobileVerificationKey: String? = null

    /**
     * Sends LOCATION_ALLOW_AGREEMENT with the given flag. Each setter below has the same shape,
     * with its own fixed type.
     */
    override suspend fun setPushAgreement(agree: Boolean): Result<Unit> {
        return repository.updateServicePolicy(
            type = ServicePolicy.Type.LOCATION_ALLOW_AGREEMENT,
            agree = agree
        )
    }

    override suspend fun setNightPushAgreement(agree: Boolean): Result<Unit> {
        return repository.updateServicePolicy(
            type = ServicePolicy.Type.PROFILE_ALLOW_AGREEMENT,
            agree = agree
        )
    }

    override suspend fun setEmailAgreement(agree: Boolean): Result<Unit> {
        return repository.updateServicePolicy(
            type = ServicePolicy.Type.APP_PUSH_ALLOW_AGREEMENT,
            agree = agree
        )
    }

    override suspend fun setSmsAgreement(agree: Boolean): Result<Unit> {
        return repository.updateServicePolicy(
            type = ServicePolicy.Type.MARKETING_PUSH_ALLOW_AGREEMENT,
            agree = agree
        )
    }

    override suspend fun setAdAgreement(agree: Boolean): Result<Unit> {
        return repository.updateServicePolicy(
            type = ServicePolicy.Type.EVENT_MARKETING_ALLOW_AGREEMENT,
            agree = agree
        )
    }

    override suspend fun setProfilingAgreement(agree: Boolean): Result<Unit> {
        return repository.updateServicePolicy(
            type = ServicePolicy.Type.PRIVACY_USE_AGREEMENT,
            agree = agree
        )
    }

    override suspend fun getNotices(): Result<List<LoginOnBoarding>> {
        return repository.onBoardingLogin()
    }

    override suspend fun getAccount(): Result<Account2> {
        return repository.getAccount()
    }

    override suspend fun getBrazeAccount(): Result<BrazeAccount> =
        repository.getBrazeAccount()

    override suspend fun refreshAccount(): Result<Account2> {
        return repository.login()
    }

    override suspend fun getServicePolicies(): Result<List<ServicePolicy>> {
        return repository.getServicePolicies()
    }

    override suspend fun updateServicePolicies(servicePolicyAgreedMap: Map<ServicePolicy, Boolean>): Result<Unit> {
        return repository.updateServicePolicies(servicePolicyAgreedMap)
    }

    override suspend fun updateMarketingAttribution(
        active: Boolean,
        appsFlyerId: String,
        propertyId: String
    ): Result<Unit> {
        return repository.updateAdTracking(active, appsFlyerId, propertyId)
    }

    override suspend fun registerPushToken(token: String): Result<Unit> {
        return repository.updatePushToken(token)
    }

    override suspend fun unregisterPush(): Result<Unit> {
        return repository.closeAccount()
    }

    override suspend fun logout(): Result<Unit> {
        return repository.wakeUpAccount()
    }

    override suspend fun isPhoneVerified(): Result<Boolean> {
        // Succeeds with the agreed flag of the first LOCATION_ALLOW_AGREEMENT status. An empty
        // filtered list becomes a DataNotFoundException failure, and Loading and Failure pass
        // through unchanged.
        return when (val statuses = getServiceAgreements(arrayOf(ServicePolicy.Type.LOCATION_ALLOW_AGREEMENT))) {
            is Result.Success ->
                if (statuses.value.isNotEmpty()) Result.Success(statuses.value.first().agreed)
                else Result.Failure(DataNotFoundException())
            is Result.Loading -> statuses
            is Result.Failure -> statuses
        }
    }

    override suspend fun requestCertificationCode(mobile: String): Result<Int> {
        // Clears any earlier key before the request, so a failed request leaves
        // verifyCertificationCode with no key to submit rather than an old one.
        mobileVerificationKey = null

        return when (val result = repository.requestSmsVerificationCode(mobile = mobile)) {
            is Result.Success -> {
                mobileVerificationKey = result.value.key
                // Only the expected code length reaches the caller, and the key stays inside this
                // repository for the later verification call.
                Result.Success(result.value.codeLength)
            }
            is Result.Loading -> result
            is Result.Failure -> result
        }
    }

    override suspend fun verifyCertificationCode(code: String): Result<Boolean> {
        // Fails without a network call when no code was requested, when the last request failed,
        // or when a successful verification already consumed the key.
        if (mobileVerificationKey.isNullOrBlank()) {
            return Result.Failure(
                InvalidParameterException(
                    "MobileVerificationKey is invalid. key = $mobileVerificationKey"
                )
            )
        }

        // The check above returned early on a null or blank key, so !! reads the key stored by the
        // last successful request.
        val result = repository.submitVerificationCode(
            code = code,
            key = mobileVerificationKey!!
        )
        // The key is kept after a wrong code (Success with false) or a failed call, so the user
        // can retry with the same key. Only a confirmed match consumes it.
        if (result is Result.Success && result.value) mobileVerificationKey = null
        return result
    }

    override suspend fun getServiceAgreements(types: Array<ServicePolicy.Type>): Result<List<ServicePolicyStatus>> {
        // Fetches every status and filters locally. For example, [LOCATION_ALLOW_AGREEMENT]
        // against three returned statuses keeps only those of that type, and an empty types array
        // yields an empty list.
        return when (val result = repository.getServicePolicyStatus()) {
            is Result.Success -> Result.Success(
                result.value.filter {
                    types.contains(it.type)
                }
            )
            is Result.Loading -> result
            is Result.Failure -> result
        }
    }
}
