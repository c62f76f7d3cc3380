/*
 * Wraps the fine-location permission check in a Success; an exception from the check propagates.
 */
package device

import result.Result2

class GetLocationPermissionStatusUseCase(private val locationManager: LocationManager) {
    fun execute(): Result2<Boolean> = Result2.Success(locationManager.hasFineLocationPermission())
}
