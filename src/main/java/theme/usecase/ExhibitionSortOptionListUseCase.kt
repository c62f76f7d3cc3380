/*
 * Reads the list of exhibition sort option codes from the config API, wrapped in Result2.
 */
package theme.usecase

import app.api.ConfigApi
import result.Result2
import com.kakao.beauty.model.taldanor.SortOptionCode

class ExhibitionSortOptionListUseCase(private val remoteConfigRepository: ConfigApi) {
    suspend operator fun invoke(): Result2<List<SortOptionCode>> =
        remoteConfigRepository.getExhibitionSortOptionCodes()
}
