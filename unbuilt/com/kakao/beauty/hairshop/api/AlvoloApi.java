package com.kakao.beauty.hairshop.api;

import com.kakao.beauty.hairshop.data.AlvoloConvertResponse;

import d.b.w;

import okhttp3.MultipartBody;

import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 *  알볼로 Api 반환할 결과:
 *  {@link AlvoloConvertResponse}
 */
public interface AlvoloApi {

  // 이미지 바이너리를 전송해서 염색결과를 획득한다.
  @POST("hair-conv-affiliate/v2/color/convert.json")
  @Multipart
  w<AlvoloConvertResponse> convertHairColorImagesWithBinrary(
      @Header("Authorization") String authorization,
      @Part MultipartBody.Part image);
}
