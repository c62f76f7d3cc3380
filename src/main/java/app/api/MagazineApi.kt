/*
 * Declares suspending magazine calls returning Result2. The detail, share-URL and delete calls
 * take a host string alongside numeric ids, while the banner, category and URL list calls take no
 * host.
 */
package app.api

import com.kakao.beauty.model.taldanor.Magazine
import app.model2.MagazineDetail
import app.model2.StyleBookBanner
import app.model2.StyleBookCategory
import result.Result2

/** 매거진(스타일북) 배너·카테고리·상세·댓글 관리 API. */
interface MagazineApi {
    suspend fun getMagazineBanners(): Result2<List<StyleBookBanner>>
    /**
     * Takes a caller-supplied URL rather than ids, and the parameter is nullable.
     */
    suspend fun getMagazinesByUrl(apiUrl: String?): Result2<List<Magazine>>
    suspend fun getMagazine(host: String, id: Long): Result2<MagazineDetail?>
    suspend fun getMagazineCategories(): Result2<List<StyleBookCategory>>
    suspend fun getMagazineShareUrl(host: String, magazineId: Long): Result2<String?>
    suspend fun deleteMagazineComment(host: String, magazineId: Long, commentId: Long): Result2<String?>
    /**
     * A reply is addressed by its magazine, comment and reply ids together.
     */
    suspend fun deleteCommentReply(host: String, magazineId: Long, commentId: Long, replyId: Long): Result2<String?>
}
