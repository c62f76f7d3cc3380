package device

import com.kakao.beauty.model.taldanor.SimpleLocation
import result.Result2

class DeviceGetCurrentLocationUseCase(private val locationManager: LocationManager) {
    /**
     * Asks the device for one fresh location; a timeout or another error comes back as a Failure.
     */
    suspend fun execute(): Result2<SimpleLocation?> = try {
        Result2.Success(locationManager.requestLocationUpdates())
    } catch (e: Exception) {
        Result2.Failure(e)
    }
}
