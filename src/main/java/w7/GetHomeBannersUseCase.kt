/*
 * Fetches the home banners from BeautyApi as a suspend call.
 */
package w7

import app.api.BeautyApi

class GetHomeBannersUseCase(private val repository: BeautyApi) {
    suspend fun getHomeBanners() = repository.getHomeBanners()
}
