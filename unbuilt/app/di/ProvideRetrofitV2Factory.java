package app.di;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ProvideRetrofitV2Factory implements tg.a_2 {
  public static Retrofit get(ApiModule instance, OkHttpClient client, String baseUrl,
      retrofit2.f_2.a_2 factory) {
    // Taldanor Retrofit built from the client, base URL and converter factory.
    return sg.d.d(instance.taldanorRetrofit( client, baseUrl, factory));
  }
}
