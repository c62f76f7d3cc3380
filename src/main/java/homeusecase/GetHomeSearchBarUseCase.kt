package homeusecase

import app.api.BeautyApi

/**
 * The keywords the home search bar cycles through.
 */
class GetHomeSearchBarUseCase(private val repository: BeautyApi) {
    suspend fun getSearchBar() = repository.getRecommendedKeywords()
}
