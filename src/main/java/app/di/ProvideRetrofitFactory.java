/*
 * Builds the Alvolo Retrofit through ApiModule.alvoloRetrofit from a client, a base URL and a
 * converter factory; a null result throws.
 */
package app.di;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ProvideRetrofitFactory {
  public static Retrofit get(ApiModule instance, OkHttpClient client, String baseUrl,
      retrofit2.Converter.Factory factory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.alvoloRetrofit( client, baseUrl, factory));
  }
}
