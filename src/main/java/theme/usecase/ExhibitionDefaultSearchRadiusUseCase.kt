/*
 * Reads the default exhibition search radius from the config API, wrapped in Result2.
 */
package theme.usecase

import app.api.ConfigApi
import result.Result2

class ExhibitionDefaultSearchRadiusUseCase(private val remoteConfigRepository: ConfigApi) {
    suspend operator fun invoke(): Result2<Int> =
        remoteConfigRepository.getExhibitionDefaultSearchRadius()
}
