package app.di;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ProvideRetrofitV2Factory {
  public static Retrofit get(ApiModule instance, OkHttpClient client, String baseUrl,
      retrofit2.Converter.Factory factory) {
    // Taldanor Retrofit built from the client, base URL and converter factory.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.taldanorRetrofit( client, baseUrl, factory));
  }
}
