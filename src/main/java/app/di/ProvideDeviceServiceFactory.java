/*
 * Creates the KageApi from the given Retrofit through ApiModule.kageApi; a null result throws.
 */
package app.di;

import retrofit2.Retrofit;

import app.taldanor.api2.KageApi;

public final class ProvideDeviceServiceFactory {
  public static KageApi get(ApiModule instance, Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.kageApi( retrofit));
  }
}
