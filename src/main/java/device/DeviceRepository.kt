package device

import com.kakao.beauty.model.taldanor.SimpleLocation
import kakao.model.AdvertisingIdInfo
import kotlinx.coroutines.flow.Flow
import result.Result2

/**
 * Facts of this device (location, push token, advertising id, location settings), each failure
 * reported as a Failure instead of thrown.
 */
interface DeviceRepository {
    suspend fun getAdvertisingIdInfo(): Result2<AdvertisingIdInfo?>

    suspend fun getLocation(): Result2<SimpleLocation?>

    suspend fun getFcmPushToken(): Result2<String?>

    fun getLocationUpdates(): Flow<SimpleLocation?>

    suspend fun checkLocationSettings(): Result2<Boolean>

    suspend fun deleteFcmInstanceId(): Result2<Unit>

    fun isLocationEnabled(): Result2<Boolean>

    fun isNetworkLocationEnabled(): Result2<Boolean>

    fun isPlayServicesAvailable(): Result2<Boolean>

    fun isHighAccuracyEnabled(): Result2<Boolean>

    fun isPassiveLocationEnabled(): Result2<Boolean>
}
