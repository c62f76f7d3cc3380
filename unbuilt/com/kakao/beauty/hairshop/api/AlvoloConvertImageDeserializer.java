package com.kakao.beauty.hairshop.api;

import android.net.Uri;
import android.util.Base64;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.kakao.beauty.hairshop.data.AlvoloConvertImage;

import f.f.a_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;

import org.a.a.b.b_2;

/**
 *  Api 결과를 대한 전용 디시리얼라이저.
 *  String 형태로 결과를 얻어온고, 이를 Uri 객체로 변환해 준다.
 */

public final class AlvoloConvertImageDeserializer implements JsonDeserializer {
  // 디시리얼라이저 메소드
  @Override
  public Object deserialize(JsonElement json, Type typeOfT,
                            JsonDeserializationContext context) {
    // Delegates to the typed method so that Gson's untyped entry point returns an
    // AlvoloConvertImage.
    return decodeConvertImage(json, typeOfT, context);
  }

  /**
   * Writes the decoded Base64 string to a temporary JPEG file and returns a file Uri that points
   * to it.
   */
  public AlvoloConvertImage decodeConvertImage(JsonElement json,
                                              Type type,
                                              JsonDeserializationContext context) {
    try {
      // Throws if the element is not a JSON primitive. Base64.decode throws
      // IllegalArgumentException on malformed input, and nothing here catches it.
      String jsonStr = json.getAsString();

      // Uri 로 변환하기 위해서 사용될 file 객체
      File file = a_2.a("tmp", ".jpeg", null, 4, null);

      // file 의 파일 스트림
      FileOutputStream fos = new FileOutputStream(file);

      try {
        // Base64 Decoding 하고 파일로 쓰기
        b_2.a(Base64.decode(jsonStr, 0), fos);
      } finally {
        // A failure while closing is swallowed so it cannot replace an exception thrown by the
        // write.
        try {
          // 스트림 닫기
          fos.close();
        } catch (Exception e) {
        }
      }

      // File 을 Uri 로 변환
      Uri fileUri = Uri.fromFile(file);
      return new AlvoloConvertImage(fileUri);
    } catch (IOException e) {
      // 검사 예외를 감싸지 않고 그대로 던진다.
      throw sneakyThrow(e);
    }
  }

  /**
   * The cast to T is erased, so the original checked exception is thrown unchanged and nothing has
   * to declare it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // This never returns normally. The RuntimeException return type only lets callers write "throw
    // sneakyThrow(e)".
    throw (T) thrown;
  }
}
