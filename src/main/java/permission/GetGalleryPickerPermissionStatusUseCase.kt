package permission

import device.LocationManager
import result.Result2

/**
 * The partial photo access (selected photos only) that Android 14 grants.
 */
class GetGalleryPickerPermissionStatusUseCase(private val locationManager: LocationManager) {
    operator fun invoke(): Result2<Boolean> = Result2.Success(locationManager.hasVisualMediaPermission())
}
