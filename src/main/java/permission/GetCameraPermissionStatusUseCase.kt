/*
 * Wraps the camera-permission check of the location manager in a Success, with no Failure path.
 */
package permission

import device.LocationManager
import result.Result2

class GetCameraPermissionStatusUseCase(private val locationManager: LocationManager) {
    operator fun invoke(): Result2<Boolean> = Result2.Success(locationManager.hasCameraPermission())
}
