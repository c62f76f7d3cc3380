package com.kakao.beauty.hairshop.data.event;

/**
 * 염색 팝업 이벤트
 */
public final class DyeingPopupEvent {}
