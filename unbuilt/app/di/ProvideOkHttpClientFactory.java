package app.di;

import android.content.Context;

import okhttp3.OkHttpClient;

import app.taldanor.api2.NetworkSettings;

public final class ProvideOkHttpClientFactory implements tg.a_2 {
  public static OkHttpClient get(NetworkModule instance, Context context,
      NetworkSettings networkSettings) {
    // Builds the client via provideClient from context and network settings only.
    return sg.d.d(instance.provideClient( context, networkSettings));
  }
}
