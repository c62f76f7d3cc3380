/*
 * Reads the default exhibition sort option from the config API; the wrapped value is nullable, so
 * callers must handle its absence.
 */
package theme.usecase

import app.api.ConfigApi
import result.Result2
import com.kakao.beauty.model.taldanor.SortOptionCode

class ExhibitionDefaultSortOptionUseCase(private val remoteConfigRepository: ConfigApi) {
    suspend operator fun invoke(): Result2<SortOptionCode?> =
        remoteConfigRepository.getExhibitionDefaultSortOptionCode()
}
