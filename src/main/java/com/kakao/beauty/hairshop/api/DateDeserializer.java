/*
 * Turns a JSON string into a java.util.Date for Gson. It tries a full date-time pattern first and
 * a date-only pattern second, and yields null when neither fits.
 */
package com.kakao.beauty.hairshop.api;

import android.annotation.SuppressLint;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import kotlin.collections.ArraysKt;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateDeserializer implements JsonDeserializer {
    // 디시리얼라이저 메소드
  @Override
  public Object deserialize(JsonElement json, Type typeOfT,
                            JsonDeserializationContext context) {
    return deserializeDate(json, typeOfT, context);
  }

  @SuppressLint({"SimpleDateFormat"})
  public Date deserializeDate(JsonElement json,
                              Type typeOfT,
                              JsonDeserializationContext context) {
    // 날짜로 파싱되는지 확인하고, 되면 반환.
    // 가능한 날짜 형식 배열
    String[] patterns = new String[]{"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};
    String stringValue = json.getAsString();

    for (String pattern : ArraysKt.asList(patterns)) {
      try {
        // A new formatter is built for each attempt, and it parses in the device's default time
        // zone.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);

          // 날짜로 파싱
        return formatter.parse(stringValue);
      } catch (ParseException e) {
      }
    }

    return null;
  }
}
