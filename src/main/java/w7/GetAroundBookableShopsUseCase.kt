/*
 * Fetches bookable shops around a location from BeautyApi as a suspend call.
 */
package w7

import app.api.BeautyApi
import com.kakao.beauty.model.taldanor.SimpleLocation

class GetAroundBookableShopsUseCase(private val repository: BeautyApi) {
    suspend fun execute(location: SimpleLocation) = repository.getAroundBookableShops(location)
}
