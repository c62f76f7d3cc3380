/*
 * Supplies an OkHttpClient from NetworkModule.provideClient using only the context and network
 * settings, with no interceptor or authenticator; a null result throws.
 */
package app.di;

import android.content.Context;

import okhttp3.OkHttpClient;

import app.taldanor.api2.NetworkSettings;

public final class ProvideOkHttpClientFactory {
  public static OkHttpClient get(NetworkModule instance, Context context,
      NetworkSettings networkSettings) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideClient( context, networkSettings));
  }
}
