/*
 * One interface for the device location reads, provider and settings checks, and permission checks
 * that the device use cases call. Suspending members may wait; plain ones answer at once.
 */
package device

import com.kakao.beauty.model.taldanor.SimpleLocation
import kotlinx.coroutines.flow.Flow

/**
 * Location of this device and the permissions the app holds for it.
 */
interface LocationManager {
    fun hasStoragePermission(): Boolean

    fun hasCameraPermission(): Boolean

    /**
     * May yield null. DeviceGetCurrentLocationUseCase wraps even a null in a Success.
     */
    suspend fun requestLocationUpdates(): SimpleLocation?

    fun isLocationEnabled(): Boolean

    suspend fun getLastLocation(): SimpleLocation?

    fun hasVisualMediaPermission(): Boolean

    fun hasFineLocationPermission(): Boolean

    /**
     * ObserveCurrentLocationUseCase hands this flow out as is, so null values reach collectors.
     */
    fun observeLastLocation(): Flow<SimpleLocation?>

    suspend fun checkLocationSettings(): Boolean

    fun isNetworkLocationEnabled(): Boolean

    fun isPlayServicesAvailable(): Boolean

    fun isHighAccuracyEnabled(): Boolean

    fun isPassiveLocationEnabled(): Boolean
}
