/*
 * Loads the splash ad by returning the API's getSplashAd result directly.
 */
package app.usecase

import app.api.BeautyApi
import app.model2.SplashAd
import result.Result2

class RepositoryLoader(private val repository: BeautyApi) {
    suspend fun load(): Result2<SplashAd> {
        return repository.getSplashAd()
    }
}
