/*
 * Keeps the benefit section's state as read-only StateFlows and turns clicks into events. The two
 * suspend loaders fetch data and overwrite the state, each independently of the other. Click
 * handlers do not suspend; they launch emission in externalScope on mainDispatcher.
 */
package com.kakao.beauty.taldanor.ui.my.benefit

import result.Result2 as Result
import domain.BenefitDataSource
import domain.BenefitRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DefaultMyBenefitViewModelDelegate(
    private val getMyHomeInfoUseCase: BenefitDataSource,
    private val hasNewBenefitsUseCase: BenefitRepository,
    private val externalScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher
) : MyBenefitViewModelDelegate {
    /**
     * Title and subtitle stay empty until loadBenefitInternal first completes.
     */
    private val mutableTitle = MutableStateFlow("")
    override val title = mutableTitle.asStateFlow()
    private val mutableSubtitle = MutableStateFlow("")
    override val subtitle = mutableSubtitle.asStateFlow()
    private val mutableHasNewBenefits = MutableStateFlow(false)
    override val hasNewBenefits = mutableHasNewBenefits.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nobody collects is lost, and emit suspends
     * until current collectors receive it.
     */
    private val mutableEvents = MutableSharedFlow<MyBenefitEvent>()
    override val events = mutableEvents.asSharedFlow()

    override suspend fun loadBenefitInternal() {
        val myHomeInfoResult = getMyHomeInfoUseCase.getMyHomeInfo()
        // Any non-Success result leaves myHomeInfo null, so both texts become "?"; a couponCount
        // of 3 gives title "3".
        val successMyHomeInfo = myHomeInfoResult as? Result.Success
        val myHomeInfo = successMyHomeInfo?.value
        mutableTitle.value = myHomeInfo?.couponCount?.toString() ?: "?"
        mutableSubtitle.value = myHomeInfo?.benefitsCount?.toString() ?: "?"
    }

    override suspend fun checkNewBenefitsInternal() {
        val hasNewBenefitsResult = hasNewBenefitsUseCase.hasNewBenefits()
        val successHasNewBenefits = hasNewBenefitsResult as? Result.Success
        // A failed check maps to false, clearing a flag that an earlier check set to true.
        val hasNewBenefits = successHasNewBenefits?.value ?: false
        mutableHasNewBenefits.value = hasNewBenefits
    }

    override fun onBenefitClicked() {
        // Launching lets a click handler return at once while emission may wait for collectors.
        externalScope.launch(mainDispatcher) {
            mutableEvents.emit(MyBenefitEvent.BenefitClicked)
        }
    }

    override fun onCouponsClicked() {
        externalScope.launch(mainDispatcher) {
            mutableEvents.emit(MyBenefitEvent.CouponsClicked)
        }
    }
}
