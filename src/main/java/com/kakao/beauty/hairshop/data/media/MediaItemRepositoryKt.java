/*
 * Holds one constant, Long.MIN_VALUE, readable only through its static getter.
 */
package com.kakao.beauty.hairshop.data.media;

/**
 * 전체 사진 앨범의 Id
 */
public final class MediaItemRepositoryKt {
    public static final long getALL_ALBUM_BUCKET_ID() {
        return ALL_ALBUM_BUCKET_ID;
    }

    private static final long ALL_ALBUM_BUCKET_ID = Long.MIN_VALUE;
}
