package com.kakao.beauty.hairshop.data;

/**
 * Holds constants only. The private constructor keeps INSTANCE as the single instance.
 */
public final class ApiErrorCode {

  /**
   * 인증 토큰(AT) 만료에 대한 Http 응답 코드이다.
   */
  public static final int EXPIRED_AUTHENTICATION_TOKEN = 401;

  /**
   * 가입이 필요한 사용자에 대한 응답 코드이다.
   */
  public static final int NEED_TO_SIGN_UP_USER = 402;

  public static final ApiErrorCode INSTANCE = new ApiErrorCode();

  private ApiErrorCode() {}
}
