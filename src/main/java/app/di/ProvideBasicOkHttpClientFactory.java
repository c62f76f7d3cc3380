package app.di;

import android.content.Context;

import okhttp3.OkHttpClient;

import app.taldanor.api2.NetworkSettings;

public final class ProvideBasicOkHttpClientFactory {
  public static OkHttpClient get(NetworkModule instance, Context context,
      NetworkSettings networkSettings) {
    // Builds the client via provideDefaultClient; no interceptor or authenticator is passed.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDefaultClient( context, networkSettings));
  }
}
