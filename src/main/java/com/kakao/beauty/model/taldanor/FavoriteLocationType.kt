package com.kakao.beauty.model.taldanor

enum class FavoriteLocationType {
    REGISTERED, // 등록된 즐겨찾기 위치
    DELETED, // 삭제된 즐겨찾기 위치
}
