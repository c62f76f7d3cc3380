package com.kakao.beauty.hairshop.data.event;

/**
 * 프로필이 변경되었음을 알리는 이벤트
 */
public final class ChangedProfileEvent {}
