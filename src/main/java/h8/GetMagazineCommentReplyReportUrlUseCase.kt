package h8

import app.api.ConfigApi

class GetMagazineCommentReplyReportUrlUseCase(private val configRepository: ConfigApi) {
    // The config API takes the ids as strings.
    suspend operator fun invoke(host: String, magazineId: Long, commentId: Long, replyId: Long) =
        configRepository.getMagazineCommentReplyReportUrl(host, magazineId.toString(), commentId.toString(), replyId.toString())
}
