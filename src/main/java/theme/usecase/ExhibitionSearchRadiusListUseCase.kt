/*
 * Reads the list of exhibition search radius choices from the config API as Result2.
 */
package theme.usecase

import app.api.ConfigApi
import result.Result2

class ExhibitionSearchRadiusListUseCase(private val remoteConfigRepository: ConfigApi) {
    suspend operator fun invoke(): Result2<List<Int>> =
        remoteConfigRepository.getExhibitionSearchRadiusList()
}
