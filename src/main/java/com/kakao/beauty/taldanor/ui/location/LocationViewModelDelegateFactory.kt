/*
 * Assembles the location view model delegate from thirteen use cases. They cover device location,
 * permissions and settings, account checks, saved locations, regions, addresses and favorites. The
 * factory holds no state, and each create call returns a new DefaultLocationViewModelDelegate
 * typed as the LocationViewModelDelegate interface.
 */
package com.kakao.beauty.taldanor.ui.location

import taldanor.account.usecase.AccountCheckUseCase
import com.kakao.beauty.domain.taldanor.location.AddFavoriteLocationUseCase
import com.kakao.beauty.domain.taldanor.location.ClearLocationUseCase
import com.kakao.beauty.domain.taldanor.location.GetAddressUseCase
import com.kakao.beauty.domain.taldanor.location.GetDefaultLocationUseCase
import com.kakao.beauty.domain.taldanor.location.GetCurrentLocationUseCase
import com.kakao.beauty.domain.taldanor.location.GetRegionUseCase
import com.kakao.beauty.domain.taldanor.location.SaveCurrentLocationUseCase
import device.CheckLocationSettingsUseCase
import device.DeviceGetCurrentLocationUseCase
import device.GetLocationPermissionStatusUseCase
import device.GetLocationProviderStatusUseCase
import device.ObserveCurrentLocationUseCase

class LocationViewModelDelegateFactory {
    /**
     * Each parameter name gives the role its use case plays in the delegate, and the type is the
     * domain or device use case supplied for that role. No parameter has a default, so callers
     * must pass all thirteen.
     */
    fun create(
        observeCurrentLocationUseCase: ObserveCurrentLocationUseCase,
        getLocationServicePolicyAgreementStatusUseCase: AccountCheckUseCase,
        getLocationPermissionStatusUseCase: GetLocationPermissionStatusUseCase,
        getLocationProviderStatusUseCase: GetLocationProviderStatusUseCase,
        checkLocationSettingsUseCase: CheckLocationSettingsUseCase,
        getCurrentLocationUseCase: DeviceGetCurrentLocationUseCase,
        setLastUsedLocationUseCase: SaveCurrentLocationUseCase,
        getLastUsedLocationUseCase: GetCurrentLocationUseCase,
        getRegionUseCase: GetRegionUseCase,
        getDefaultLocationUseCase: GetDefaultLocationUseCase,
        getLocationNameUseCase: GetAddressUseCase,
        setLocationNameUseCase: AddFavoriteLocationUseCase,
        clearLastUsedLocationUseCase: ClearLocationUseCase
    ): LocationViewModelDelegate {
        // Arguments are passed by position, so their order here must match the order of the
        // constructor's parameters.
        return DefaultLocationViewModelDelegate(
            observeCurrentLocationUseCase,
            getLocationServicePolicyAgreementStatusUseCase,
            getLocationPermissionStatusUseCase,
            getLocationProviderStatusUseCase,
            checkLocationSettingsUseCase,
            getCurrentLocationUseCase,
            setLastUsedLocationUseCase,
            getLastUsedLocationUseCase,
            getRegionUseCase,
            getDefaultLocationUseCase,
            getLocationNameUseCase,
            setLocationNameUseCase,
            clearLastUsedLocationUseCase
        )
    }
}
