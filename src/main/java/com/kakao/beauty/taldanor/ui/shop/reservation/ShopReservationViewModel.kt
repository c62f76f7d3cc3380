/*
 * Holds the reservation screen's requirement status and the shop's service type. The status starts
 * as NoRequirement and changes only through updateStatus. The service type starts as UNKNOWN and
 * is filled in by a single shop-detail lookup, which is launched at creation when the saved state
 * holds a shopId.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import com.kakao.beauty.domain.taldanor.shop.GetShopDetailUseCase
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.model.taldanor.ServiceType
import result.Result2 as Result
import app.model2.ReservationRequirement
import app.model2.ShopDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ShopReservationViewModel(
    savedStateHandle: SavedStateHandle,
    private val getShopDetailUseCase: GetShopDetailUseCase
) : BaseViewModel() {
    /**
     * Read from saved state; when it is null, the init block skips the lookup and serviceType
     * stays UNKNOWN.
     */
    private val shopId: Long? = savedStateHandle["shopId"]
    private val statusMediator = MediatorLiveData<ReservationRequirement>()
    val status: LiveData<ReservationRequirement> = statusMediator
    private val serviceTypeState = MutableStateFlow(ServiceType.UNKNOWN)
    val serviceType = serviceTypeState.asStateFlow()

    init {
        statusMediator.value = ReservationRequirement.NoRequirement
        shopId?.let { shopId ->
            scope.launch {
                // Only a successful lookup updates the service type
                (getShopDetailUseCase.execute(shopId) as? Result.Success<ShopDetail>)?.data?.let {
                    serviceTypeState.value = it.serviceType
                }
            }
        }
    }

    /**
     * Sets the LiveData value directly, so it must be called on the main thread.
     */
    fun updateStatus(status: ReservationRequirement) { statusMediator.value = status }
}
