/*
 * Reads a JSON string into an AppScheme for Gson, but only when the companion check accepts it.
 * Any other string deserializes to null.
 */
package com.kakao.beauty.hairshop.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.kakao.beauty.hairshop.data.AppScheme;

import java.lang.reflect.Type;

public final class AppSchemeDeserializer implements JsonDeserializer {
  @Override
  public Object deserialize(JsonElement json, Type typeOfT,
                            JsonDeserializationContext context) {
    return deserializeAppScheme(json, typeOfT, context);
  }

  public AppScheme deserializeAppScheme(JsonElement json,
                                        Type type,
                                        JsonDeserializationContext context) {
    String scheme = json.getAsString();
    AppScheme.Companion companion = AppScheme.Companion;
    // 유효한 카카오 헤어샵 스키마인지 확인하고 리턴
    if (companion.isKakaoTaldaNorScheme(scheme)) {
      return new AppScheme(scheme);
    } else {
      // A rejected string becomes null rather than an error, so any field holding an AppScheme
      // must allow null.
      return null;
    }
  }
}
