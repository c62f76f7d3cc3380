/*
 * Names an album by name and id; count is mutable so a bucket can be created first and counted
 * later.
 */
package com.kakao.beauty.taldanor.data.media

data class MediaBucket(
    val name: String,
    val id: Long,
    var count: Int = 0
) {

    override fun toString(): String {
        return "MediaBucket(name='$name', id=$id, count=$count)"
    }
}
