package app.di;

import android.content.Context;

import okhttp3.OkHttpClient;

import app.taldanor.api2.NetworkSettings;

public final class ProvideBasicOkHttpClientFactory implements tg.a_2 {
  public static OkHttpClient get(NetworkModule instance, Context context,
      NetworkSettings networkSettings) {
    // Builds the client via provideClientWithoutAuth; no interceptor or authenticator is passed.
    return sg.d.d(instance.provideClientWithoutAuth( context, networkSettings));
  }
}
