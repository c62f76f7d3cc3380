package com.kakao.beauty.model.exception

// 가계정 (임시 디자이너, 존재하지 않는 디자이너 계정으로의 접근)
class DesignerAccountNotFoundException(cause: Throwable?, val url: String? = null): Exception(cause)
