/*
 * Builds the location delegate through its factory with use cases over two fakes. The device fake
 * answers permission, provider, settings check and current location from status's arguments. The
 * policy fake answers phone verification with termsAgreed. status returns the LoadState2 from
 * getLocationPermissionStatus with the settings check included, and each call builds a new
 * delegate. The test pins which state each failing check produces.
 */
package com.kakao.beauty.taldanor.ui.location

import app.api.LocationManager2
import app.api.PolicyService
import app.model2.LoadState2
import com.kakao.beauty.domain.taldanor.location.AddFavoriteLocationUseCase
import com.kakao.beauty.domain.taldanor.location.ClearLocationUseCase
import com.kakao.beauty.domain.taldanor.location.GetAddressUseCase
import com.kakao.beauty.domain.taldanor.location.GetCurrentLocationUseCase
import com.kakao.beauty.domain.taldanor.location.GetDefaultLocationUseCase
import com.kakao.beauty.domain.taldanor.location.GetRegionUseCase
import com.kakao.beauty.domain.taldanor.location.SaveCurrentLocationUseCase
import com.kakao.beauty.model.taldanor.SimpleLocation
import device.CheckLocationSettingsUseCase
import device.DeviceGetCurrentLocationUseCase
import device.GetLocationPermissionStatusUseCase
import device.GetLocationProviderStatusUseCase
import device.LocationManager
import device.ObserveCurrentLocationUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import result.Result2
import taldanor.account.usecase.AccountCheckUseCase
import testing.unimplemented

class DefaultLocationViewModelDelegateTest {

    /**
     * Every default passes, so each case changes only the checks it needs.
     */
    private fun status(
        termsAgreed: Boolean = true,
        permitted: Boolean = true,
        providerOn: Boolean = true,
        settings: () -> Boolean = { true },
        location: SimpleLocation? = SimpleLocation(127.0, 37.5),
    ): LoadState2 {
        val device = object : LocationManager by unimplemented() {
            override fun hasFineLocationPermission() = permitted
            override fun isLocationEnabled() = providerOn
            override suspend fun checkLocationSettings() = settings()
            override suspend fun requestLocationUpdates() = location
        }
        val policy = object : PolicyService by unimplemented() {
            override suspend fun isPhoneVerified() = Result2.Success(termsAgreed)
        }
        val store = unimplemented<LocationManager2>()
        val delegate = LocationViewModelDelegateFactory().create(
            ObserveCurrentLocationUseCase(device), AccountCheckUseCase(policy),
            GetLocationPermissionStatusUseCase(device), GetLocationProviderStatusUseCase(device),
            CheckLocationSettingsUseCase(device), DeviceGetCurrentLocationUseCase(device),
            SaveCurrentLocationUseCase(store), GetCurrentLocationUseCase(store), GetRegionUseCase(store),
            GetDefaultLocationUseCase(store), GetAddressUseCase(store), AddFavoriteLocationUseCase(store),
            ClearLocationUseCase(store),
        )
        // Blocks until the delegate has run all the checks it needs.
        return runBlocking { delegate.getLocationPermissionStatus(locationSettingStatusIncluded = true) }
    }

    /** The first failing check decides the state that my around turns into a dialog or request. */
    @Test
    fun firstFailingCheckWinsInTermsPermissionProviderSettingsOrder() {
        // All checks pass and a location is found, which gives Empty.
        assertEquals(LoadState2.Empty, status())
        // Terms and permission both fail, and Idle shows that the terms check comes first.
        assertEquals(LoadState2.Idle, status(termsAgreed = false, permitted = false))
        // Permission and provider both fail, and Loading shows that permission is checked before
        // the provider.
        assertEquals(LoadState2.Loading, status(permitted = false, providerOn = false))
        assertEquals(LoadState2.Success, status(providerOn = false))
        assertEquals(LoadState2.Failure, status(location = null))
        // A null location and a failed settings check both end in Failure.
        assertEquals(LoadState2.Failure, status(settings = { false }))
        // A throwing settings check gives ResolutionRequired instead of Failure.
        assertTrue(status(settings = { throw IllegalStateException("resolve") }) is LoadState2.ResolutionRequired)
    }
}
