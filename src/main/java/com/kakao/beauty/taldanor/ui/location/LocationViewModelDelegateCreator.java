/*
 * Builds a LocationViewModelDelegate by handing the given use cases to
 * LocationViewModelDelegateFactory.create. The use cases are passed in the order they are
 * declared, and the factory's result goes through Preconditions.checkProvidesResult before it is
 * returned.
 */
package com.kakao.beauty.taldanor.ui.location;

import com.kakao.beauty.domain.taldanor.location.AddFavoriteLocationUseCase;
import com.kakao.beauty.domain.taldanor.location.ClearLocationUseCase;
import com.kakao.beauty.domain.taldanor.location.GetAddressUseCase;
import com.kakao.beauty.domain.taldanor.location.GetCurrentLocationUseCase;
import com.kakao.beauty.domain.taldanor.location.GetDefaultLocationUseCase;
import com.kakao.beauty.domain.taldanor.location.GetRegionUseCase;
import com.kakao.beauty.domain.taldanor.location.SaveCurrentLocationUseCase;
import device.CheckLocationSettingsUseCase;
import device.DeviceGetCurrentLocationUseCase;
import device.GetLocationPermissionStatusUseCase;
import device.GetLocationProviderStatusUseCase;
import device.ObserveCurrentLocationUseCase;
import di.internal.Preconditions;
import taldanor.account.usecase.AccountCheckUseCase;

/**
 * Builds a LocationViewModelDelegate through the factory; the thirteen use cases go to create in
 * the factory's parameter order.
 */
public final class LocationViewModelDelegateCreator {

    /**
     * Several parameter names do not match their types, for example AccountCheckUseCase arrives as
     * locationServicePolicyAgreementStatusUseCase. Only the position of each argument decides
     * which factory parameter it fills.
     */
    public static LocationViewModelDelegate create(LocationViewModelDelegateFactory factory,
            ObserveCurrentLocationUseCase observeCurrentLocationUseCase,
            AccountCheckUseCase locationServicePolicyAgreementStatusUseCase,
            GetLocationPermissionStatusUseCase getLocationPermissionStatusUseCase,
            GetLocationProviderStatusUseCase getLocationProviderStatusUseCase,
            CheckLocationSettingsUseCase checkLocationSettingsUseCase,
            DeviceGetCurrentLocationUseCase getCurrentLocationUseCase,
            SaveCurrentLocationUseCase setLastUsedLocationUseCase,
            GetCurrentLocationUseCase getLastUsedLocationUseCase,
            GetRegionUseCase getRegionUseCase,
            GetDefaultLocationUseCase getDefaultLocationUseCase,
            GetAddressUseCase getLocationNameUseCase,
            AddFavoriteLocationUseCase setLocationNameUseCase,
            ClearLocationUseCase clearLastUsedLocationUseCase) {
        // The arguments follow the method's parameter list one to one, so moving a parameter above
        // also requires moving it in this call to keep each use case in its place.
        return Preconditions.checkProvidesResult(factory.create(observeCurrentLocationUseCase,
                locationServicePolicyAgreementStatusUseCase, getLocationPermissionStatusUseCase,
                getLocationProviderStatusUseCase, checkLocationSettingsUseCase, getCurrentLocationUseCase,
                setLastUsedLocationUseCase, getLastUsedLocationUseCase, getRegionUseCase,
                getDefaultLocationUseCase, getLocationNameUseCase, setLocationNameUseCase,
                clearLastUsedLocationUseCase));
    }
}
