/*
 * Builds the default favorite-location delegate from three use cases. They are passed in the same
 * order, so each one fills the constructor slot for load, delete-all or single delete.
 */
package com.kakao.beauty.taldanor.ui.location

import com.kakao.beauty.domain.taldanor.location.DeleteFavoriteLocationUseCase
import com.kakao.beauty.domain.taldanor.location.GetLocationListUseCase
import com.kakao.beauty.domain.taldanor.location.RefreshLocationUseCase

class FavoriteLocationViewModelDelegateFactory {
    fun create(
        getFavoriteLocationsUseCase: GetLocationListUseCase,
        deleteAllFavoriteLocationsUseCase: RefreshLocationUseCase,
        deleteFavoriteLocationUseCase: DeleteFavoriteLocationUseCase
    ): FavoriteLocationViewModelDelegate {
        return DefaultFavoriteLocationViewModelDelegate(
            getFavoriteLocationsUseCase,
            deleteAllFavoriteLocationsUseCase,
            deleteFavoriteLocationUseCase
        )
    }
}
