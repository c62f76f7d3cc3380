/*
 * Hands out the last-location flow of the location manager unchanged, null values included.
 */
package device

import com.kakao.beauty.model.taldanor.SimpleLocation
import kotlinx.coroutines.flow.Flow

class ObserveCurrentLocationUseCase(private val locationManager: LocationManager) {
    fun execute(): Flow<SimpleLocation?> = locationManager.observeLastLocation()
}
