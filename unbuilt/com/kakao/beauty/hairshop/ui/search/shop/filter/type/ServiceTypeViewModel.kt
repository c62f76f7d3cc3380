/*
 * Loads service types and exposes list, selection and navigate-up results as LiveData of Event
 * values for ServiceTypeDialogFragment to observe. It implements ServiceTypeEventListener, so
 * adapter row clicks and binding events land here and become LiveData emissions. Each event
 * carries a fresh Event wrapper, so choosing the same type twice still emits twice.
 */
package com.kakao.beauty.hairshop.ui.search.shop.filter.type

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import resources2.Event
import com.kakao.beauty.domain.taldanor.service.GetServiceTypesUseCase
import com.kakao.beauty.hairshop.ui.base.BaseViewModel
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.ServiceType
import kotlinx.coroutines.launch

class ServiceTypeViewModel @ViewModelInject constructor(
    private val getServiceTypesUseCase: GetServiceTypesUseCase
) : BaseViewModel(), ServiceTypeEventListener {
    private val _navigateUpEvents: MutableLiveData<Event<Unit>> = MutableLiveData()
    val navigateUpEventsLiveData: LiveData<Event<Unit>> = _navigateUpEvents

    private val _selectedServiceTypeEvents: MutableLiveData<Event<ServiceType>> =
        MutableLiveData()
    val selectedServiceTypeLiveData: LiveData<Event<ServiceType>> = _selectedServiceTypeEvents

    private val _serviceTypeListEvents: MutableLiveData<Event<List<ServiceType>>> =
        MutableLiveData()
    val serviceTypeListLiveData: LiveData<Event<List<ServiceType>>> = _serviceTypeListEvents

    /**
     * Only a Success result posts the list, and any other result posts nothing. Assigning value
     * requires the main thread, so the scope from coroutineScope must resume there.
     */
    fun loadServiceTypes() = coroutineScope().launch {
        when (val result = getServiceTypesUseCase()) {
            is Result.Success -> _serviceTypeListEvents.value = Event(result.data)
        }
    }


    /**
     * Called from the adapter with the clicked item; the fragment turns this event into a back
     * stack result and navigates up.
     */
    override fun onServiceTypeSelected(serviceType: ServiceType) {
        _selectedServiceTypeEvents.value = Event(serviceType)
    }

    override fun navigateUp() {
        _navigateUpEvents.value = Event(Unit)
    }
}
