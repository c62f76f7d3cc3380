/*
 * Wraps the location use cases behind LocationViewModelDelegate and turns their Result2 outcomes
 * into nullable values, strings or LoadState2 codes. Each gating check (terms agreement, device
 * permission, provider, optional location settings) maps to LoadState2.Empty when it passes. A
 * failed check maps to its own state, so a caller of getLocationPermissionStatus can tell which
 * check failed. getCurrentLocation runs the first three checks through isPermitted before asking
 * the device, and getLocation tries the stored last-used location before the device.
 */
package com.kakao.beauty.taldanor.ui.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import result.Result2
import app.model2.LoadState2
import app.model2.Region
import device.CheckLocationSettingsUseCase
import device.DeviceGetCurrentLocationUseCase
import device.GetLocationPermissionStatusUseCase
import device.GetLocationProviderStatusUseCase
import device.ObserveCurrentLocationUseCase
import com.kakao.beauty.domain.taldanor.location.AddFavoriteLocationUseCase
import com.kakao.beauty.domain.taldanor.location.ClearLocationUseCase
import com.kakao.beauty.domain.taldanor.location.GetAddressUseCase
import com.kakao.beauty.domain.taldanor.location.GetCurrentLocationUseCase
import com.kakao.beauty.domain.taldanor.location.GetDefaultLocationUseCase
import com.kakao.beauty.domain.taldanor.location.GetRegionUseCase
import com.kakao.beauty.domain.taldanor.location.SaveCurrentLocationUseCase
import com.kakao.beauty.model.taldanor.SimpleLocation
import taldanor.account.usecase.AccountCheckUseCase
import resources2.Event

class DefaultLocationViewModelDelegate(
    private val observeCurrentLocationUseCase: ObserveCurrentLocationUseCase,
    private val getLocationServicePolicyAgreementStatusUseCase: AccountCheckUseCase,
    private val getLocationPermissionStatusUseCase: GetLocationPermissionStatusUseCase,
    private val getLocationProviderStatusUseCase: GetLocationProviderStatusUseCase,
    private val checkLocationSettingsUseCase: CheckLocationSettingsUseCase,
    private val getCurrentLocationUseCase: DeviceGetCurrentLocationUseCase,
    private val setLastUsedLocationUseCase: SaveCurrentLocationUseCase,
    private val getLastUsedLocationUseCase: GetCurrentLocationUseCase,
    private val getRegionUseCase: GetRegionUseCase,
    private val getDefaultLocationUseCase: GetDefaultLocationUseCase,
    private val getLocationNameUseCase: GetAddressUseCase,
    private val setLocationNameUseCase: AddFavoriteLocationUseCase,
    private val clearLastUsedLocationUseCase: ClearLocationUseCase
) : LocationViewModelDelegate {

    private val mutableStatusLiveData = MutableLiveData<Event<LoadState2>>()
    private val statusLiveData: LiveData<Event<LoadState2>>
        get() {
            return mutableStatusLiveData
        }

    /**
     * Only Success yields a region; failure or loading both become null, so callers cannot tell
     * them apart.
     */
    override suspend fun getRegion(location: SimpleLocation): Region? {
        return when (val result = getRegionUseCase.getRegion(location)) {
            is Result2.Success -> {
                result.value
            }
            else -> null
        }
    }

    override fun clearLocation() {
        clearLastUsedLocationUseCase.clear()
    }

    override suspend fun addFavorite(location: SimpleLocation, name: String) {
        setLocationNameUseCase.addFavorite(location, name)
    }

    /**
     * A non-success lookup, or any null result, comes back as an empty string rather than null.
     */
    override suspend fun getLocationName(location: SimpleLocation): String {
        val result = getLocationNameUseCase.getAddress(location)

        return result.let {
            when (it) {
                is Result2.Success -> it.value
                else -> null
            }
        } ?: ""
    }

    /**
     * asLiveData collects the use case's flow only while the returned LiveData has active
     * observers.
     */
    override fun observeLastUsedLocation(): LiveData<SimpleLocation?> {
        return observeCurrentLocationUseCase.execute().asLiveData()
    }

    override suspend fun getLastUsedLocation() = getLastUsedLocationUseCase.getCurrentLocation()

    override suspend fun getDefaultLocation(): SimpleLocation? {
        return getDefaultLocationUseCase.getDefaultLocation().let {
            when (it) {
                is Result2.Success -> it.value
                else -> null
            }
        }
    }

    /**
     * Every check runs even when an earlier one has already failed. The device location is also
     * fetched, and that fetch repeats the first three checks through isPermitted. For example, if
     * terms are agreed and permission is denied, this returns Loading. If all checks pass with
     * settings excluded, it returns Failure when no fix is obtained and Empty otherwise.
     */
    override suspend fun getLocationPermissionStatus(locationSettingStatusIncluded: Boolean): LoadState2 {
        val policyAgreementStatusState = getLocationInfoTermsAgreedStatus()
        val locationPermissionState = getDeviceLocationPermissionStatus()
        val locationProviderState = getDeviceLocationProviderStatus()
        // When settings are excluded, the settings check counts as passed, so the result falls
        // through to the location test.
        val locationSettingStatusState = if (!locationSettingStatusIncluded) LoadState2.Empty else checkLocationSettings()
        // The fix is always requested, but it only decides the result when every other check is
        // Empty.
        val locationState = getCurrentLocation()
        // The first state that is not Empty wins; if all pass, a missing location is a failure
        return when {
            policyAgreementStatusState != LoadState2.Empty -> policyAgreementStatusState
            locationPermissionState != LoadState2.Empty -> locationPermissionState
            locationProviderState != LoadState2.Empty -> locationProviderState
            // A settings check that is included and not passing is returned as-is, either Failure
            // or ResolutionRequired, without looking at the location.
            locationSettingStatusState == LoadState2.Empty -> {
                if (locationState == null) LoadState2.Failure else LoadState2.Empty
            }
            else -> locationSettingStatusState
        }
    }


    /**
     * The device is queried only when no last-used location is stored.
     */
    override suspend fun getLocation(): SimpleLocation? {
        return getLastUsedLocation() ?: getCurrentLocation()
    }

    override suspend fun getCurrentLocation(): SimpleLocation? {
        // Returns null without touching the device use case unless terms, permission and provider
        // all pass; location settings are not checked here.
        if (!isPermitted()) return null
        return getCurrentLocationUseCase.execute().let {
            it.let {
                when (it) {
                    is Result2.Success -> it.value
                    else -> null
                }
            }
        }
    }

    override suspend fun setLastUsedLocation(location: SimpleLocation) {
        setLastUsedLocationUseCase.saveCurrentLocation(location)
    }

    /**
     * True only when all three states are Empty; any distinct failure code counts as not
     * permitted.
     */
    private suspend fun isPermitted(): Boolean {
        val policyAgreementStatusState = getLocationInfoTermsAgreedStatus()
        val locationPermissionState = getDeviceLocationPermissionStatus()
        val locationProviderState = getDeviceLocationProviderStatus()

        return policyAgreementStatusState == LoadState2.Empty &&
                locationPermissionState == LoadState2.Empty &&
                locationProviderState == LoadState2.Empty

    }

    /**
     * Success(true) maps to Empty and Success(false) to Failure. A Failure result becomes
     * ResolutionRequired carrying its exception, and Loading becomes Failure.
     */
    private suspend fun checkLocationSettings(): LoadState2 {
        val result = checkLocationSettingsUseCase.execute().let {
            when (it) {
                is Result2.Success -> {
                    if (it.value) {
                        LoadState2.Empty
                    } else {
                        LoadState2.Failure
                    }
                }
                is Result2.Failure -> LoadState2.ResolutionRequired(it.exception)
                Result2.Loading -> LoadState2.Failure
            }
        }

        return result
    }

    /**
     * Granted maps to Empty, denied to Loading and an error or loading result to Failure. Loading
     * is the code getLocationPermissionStatus returns for a denied permission.
     */
    private suspend fun getDeviceLocationPermissionStatus(): LoadState2 {
        val result =
            getLocationPermissionStatusUseCase.execute().let {
                when (it) {
                    is Result2.Success -> {
                        if (it.value) {
                            LoadState2.Empty
                        } else {
                            LoadState2.Loading
                        }
                    }
                    is Result2.Failure, Result2.Loading -> LoadState2.Failure
                }
            }

        return result
    }

    /**
     * Enabled maps to Empty and disabled to Success, which marks a disabled provider for the
     * caller; errors become Failure.
     */
    private suspend fun getDeviceLocationProviderStatus(): LoadState2 {
        val result =
            getLocationProviderStatusUseCase.execute().let {
                when (it) {
                    is Result2.Success -> {
                        if (it.value) {
                            LoadState2.Empty
                        } else {
                            LoadState2.Success
                        }
                    }
                    is Result2.Failure, Result2.Loading -> LoadState2.Failure
                }
            }

        return result
    }

    /**
     * Agreed maps to Empty and not agreed to Idle; an error or loading result becomes Failure.
     * This check is evaluated first in both getLocationPermissionStatus and isPermitted.
     */
    private suspend fun getLocationInfoTermsAgreedStatus(): LoadState2 {
        return getLocationServicePolicyAgreementStatusUseCase.execute().let {
            when (it) {
                is Result2.Success -> {
                    if (it.value) {
                        LoadState2.Empty
                    } else {
                        LoadState2.Idle
                    }
                }
                is Result2.Failure, Result2.Loading -> LoadState2.Failure
            }
        }
    }
}
