/*
 * Holds the Braze account in a StateFlow and pushes user properties to TaldanorAnalytics.
 * registerBrazeAccount fetches the account and publishes it to accountState.
 * setBrazeCustomAttributeInternal first checks a first-launch flag: on first launch it also
 * reports three policy agreements and every treatment date, and otherwise it reports only dates
 * that differ from a cached map. Both paths then overwrite that cache with the incoming list, so
 * each call is compared against the previous one. Failure results are printed and otherwise
 * ignored.
 */
package com.kakao.beauty.taldanor.ui.home.v2.braze

import app.model2.BrazeAccount
import app.model2.BrazeProperty
import app.usecase.account.AccountFetcher
import app.usecase.account.FirstLaunchReader
import app.usecase.account.FirstLaunchWriter
import app.usecase.account.ReservationDatesReader
import app.usecase.account.ReservationDatesWriter
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.model.taldanor.ServicePolicy
import com.kakao.beauty.util.parseReservationDate
import taldanor.account.usecase.ServicePolicyTypeUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import result.Result2

class DefaultHomeBrazeViewModelDelegate(
    private val getBrazeAccountUseCase: AccountFetcher,
    private val getAppFirstLaunchUseCase: FirstLaunchReader,
    private val setAppFirstLaunchUseCase: FirstLaunchWriter,
    private val getLatestReservationDatesUseCase: ReservationDatesReader,
    private val setLatestReservationDatesUseCase: ReservationDatesWriter,
    private val getServicePolicyAgreementStatusUseCase: ServicePolicyTypeUseCase,
) : HomeBrazeViewModelDelegate {
    /**
     * Placeholder held until registerBrazeAccount gets a Success; Failure and other results leave
     * it as is.
     */
    private val mutableAccountState = MutableStateFlow(BrazeAccount("", emptyList()))
    override val accountState: StateFlow<BrazeAccount> = mutableAccountState.asStateFlow()

    override suspend fun registerBrazeAccount() {
        when (val result = getBrazeAccountUseCase.fetchAccount()) {
            is Result2.Success -> {
                mutableAccountState.value = result.value
            }
            is Result2.Failure -> print(result.exception)
            else -> Unit
        }
    }

    /**
     * Requests all three policy types in one call and sends each agreement found as its own user
     * property; a type missing from the response is not sent.
     */
    private suspend fun sendBrazePolicyList() {
        when (
            val result = getServicePolicyAgreementStatusUseCase.execute(
                arrayOf(
                    ServicePolicy.Type.EVENT_MARKETING_ALLOW_AGREEMENT,
                    ServicePolicy.Type.MARKETING_PUSH_ALLOW_AGREEMENT,
                    ServicePolicy.Type.PROFILE_ALLOW_AGREEMENT
                )
            )
        ) {
            is Result2.Success -> {
                result.value.firstOrNull {
                    it.type == ServicePolicy.Type.EVENT_MARKETING_ALLOW_AGREEMENT
                }?.let {
                    TaldanorAnalytics.setUserProperty("이벤트_마케팅_활용동의", it.agreed)
                }
                result.value.firstOrNull {
                    it.type == ServicePolicy.Type.MARKETING_PUSH_ALLOW_AGREEMENT
                }?.let {
                    TaldanorAnalytics.setUserProperty("이벤트_알림_동의", it.agreed)
                }
                result.value.firstOrNull {
                    it.type == ServicePolicy.Type.PROFILE_ALLOW_AGREEMENT
                }?.let {
                    TaldanorAnalytics.setUserProperty("프로필_정보_수집_동의", it.agreed)
                }
            }
            is Result2.Failure -> print(result.exception)
            else -> Unit
        }
    }

    /**
     * Sends one user property per entry, keyed by its name plus a fixed suffix, with the value
     * produced by parseReservationDate.
     */
    private fun trackBrazeProperties(brazeProperty: List<BrazeProperty>) {
        brazeProperty.forEach {
            TaldanorAnalytics
                .setUserProperty(
                    key = it.name + "_시술완료",
                    value = it.treatmentDate.parseReservationDate()
                )
        }
    }

    /**
     * If two entries share a name, the later put overwrites the earlier one.
     */
    private fun List<BrazeProperty>.toPropertyMap(): Map<String, String> =
        HashMap<String, String>().apply {
            this@toPropertyMap.forEach { put(it.name, it.treatmentDate) }
        }

    // On first launch every property is sent along with the policy agreements;
    // afterwards only properties whose date differs from the cached one are sent.
    override suspend fun setBrazeCustomAttributeInternal(brazeProperty: List<BrazeProperty>) {
        if (getAppFirstLaunchUseCase.isAppFirstLaunch) {
            // The flag is cleared before anything is sent, so later calls take the diff branch
            // even if the policy request returns a Failure.
            setAppFirstLaunchUseCase.setAppFirstLaunch(false)
            sendBrazePolicyList()
            trackBrazeProperties(brazeProperty)
        } else {
            mutableListOf<BrazeProperty>().apply {
                val cachedList = getLatestReservationDatesUseCase.getLatestReservationDates()
                brazeProperty.forEach {
                    // Example: the cache maps perm to X, and the input has perm X and cut Y. perm
                    // matches and is skipped, while cut has no cached entry, so the lookup yields
                    // null, which differs from Y, and only cut is sent.
                    if (cachedList[it.name] != it.treatmentDate) {
                        add(BrazeProperty(it.name, it.treatmentDate))
                    }
                }
            }.let { trackBrazeProperties(it) }
        }

        // Stores the whole incoming list, not just the changed entries, so the next call diffs
        // against exactly this call's dates.
        setLatestReservationDatesUseCase.setLatestReservationDates(brazeProperty.toPropertyMap())
    }
}
