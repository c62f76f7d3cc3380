/*
 * Loads service types from the use case, narrows them by favorite category, caches the result, and
 * publishes it with a selected index through a state flow. updateFavoriteTypes must run first,
 * because selectServiceType only searches the cached list.
 */
package com.kakao.beauty.taldanor.ui.favorite.common

import com.kakao.beauty.domain.taldanor.service.GetServiceTypesUseCase
import com.kakao.beauty.model.taldanor.ServiceType
import result.Result2 as Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DefaultServiceTypeIndicatorViewModelDelegate(
    private val getServiceTypesUseCase: GetServiceTypesUseCase
) : ServiceTypeIndicatorViewModelDelegate {

    /**
     * The pair holds the list and its selected index, and -1 means nothing is selected yet.
     */
    private val mutableSelection = MutableStateFlow(emptyList<ServiceType>() to -1)
    private val selection: StateFlow<Pair<List<ServiceType>, Int>> = mutableSelection.asStateFlow()
    private var serviceTypes = emptyList<ServiceType>()


    override suspend fun updateFavoriteTypes(favoriteTypes: FavoriteTypes) {
        val result = getServiceTypesUseCase.getServiceTypes()
        if(result is Result.Success) {
            val list = result.data
            serviceTypes = when(favoriteTypes) {
                FavoriteTypes.SHOPS ,
                FavoriteTypes.MENUS -> list
                FavoriteTypes.DESIGNERS -> {
                    // For example, a list of hair, nail and esthetic becomes hair and esthetic
                    // here.
                    list.filter { it == ServiceType.HAIR || it == ServiceType.ESTHETIC }
                }
                FavoriteTypes.STYLES -> {
                    list.filter { it != ServiceType.ESTHETIC }
                }
            }
            // If filtering leaves nothing, the flow keeps its earlier list and index.
            if(serviceTypes.isNotEmpty()) {
                mutableSelection.value = serviceTypes to 0
            }
        }

        // A failure is rethrown to the caller, and the cache and flow are left unchanged.
        if(result is Result.Failure) {
            throw result.error
        }
    }

    override fun observeServiceTypes(): StateFlow<Pair<List<ServiceType>, Int>> {
        return selection
    }

    override fun selectServiceType(serviceType: String) {
        val type = serviceType.toServiceType()
        val index = serviceTypes.indexOf(type)
        // A name not found in the cached list gives -1 and keeps the current selection.
        if(index > -1) {
            mutableSelection.value = serviceTypes to index
        }
    }

    companion object {

    }
}
