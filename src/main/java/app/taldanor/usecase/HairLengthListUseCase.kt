/*
 * Fetches the HairLength options for one gender from StyleTagApi; here, unlike in the paged
 * queries, the gender is required.
 */
package app.taldanor.usecase

import app.api.StyleTagApi
import result.Result2
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength

class HairLengthListUseCase(private val repository: StyleTagApi) {
    suspend fun execute(gender: Gender): Result2<List<HairLength>> {
        return repository.getHairLengths(gender)
    }
}
