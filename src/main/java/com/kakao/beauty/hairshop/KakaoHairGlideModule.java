package com.kakao.beauty.hairshop;

import com.bumptech.glide.module.AppGlideModule;

/**
 * 글라이드 기능을 확장하는 모듈입니다.
 */
public final class KakaoHairGlideModule extends AppGlideModule {}
