/*
 * Fetches nearby shops for a location from BeautyApi through getNearbyShops.
 */
package w7

import app.api.BeautyApi
import com.kakao.beauty.model.taldanor.SimpleLocation

class GetHomeRecommendMenuUseCase(private val repository: BeautyApi) {
    suspend fun execute(location: SimpleLocation) = repository.getNearbyShops(location)
}
