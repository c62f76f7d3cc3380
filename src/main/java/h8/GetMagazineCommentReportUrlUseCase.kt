package h8

import app.api.ConfigApi

class GetMagazineCommentReportUrlUseCase(private val configRepository: ConfigApi) {
    // The config API takes the ids as strings.
    suspend operator fun invoke(host: String, magazineId: Long, commentId: Long) =
        configRepository.getMagazineCommentReportUrl(host, magazineId.toString(), commentId.toString())
}
