package com.kakao.beauty.hairshop.api;

import com.kakao.beauty.taldanor.data.KageResponse;

import io.reactivex.Single;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 *  KAGE Api
 *  응답: {@link KageResponse}
 */

public interface KageApi {

  /** KAGE API 로 이미지를 업로드하고 얻은 반환값. */
  @POST("/up/hair-resv/")
  @Multipart
  Single<KageResponse> uploadImage(@Part MultipartBody.Part part);
}
