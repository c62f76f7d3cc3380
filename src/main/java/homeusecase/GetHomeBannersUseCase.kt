package homeusecase

import app.api.BeautyApi

class GetHomeBannersUseCase(private val repository: BeautyApi) {
    suspend fun getBanners() = repository.getHomeBanners()
}
