package kakao.model

/**
 * 이미지 버킷
 */
data class ImageBucket(val name: String, val id: Long, val count: Int)
