package magazine

import app.api.ConfigApi

class MagazineCommentListUrlUseCase(private val configRepository: ConfigApi) {
    // The config API takes the id as a string.
    suspend operator fun invoke(host: String, magazineId: Long) =
        configRepository.getMagazineCommentListUrl(host, magazineId.toString())
}
