/*
 * Creates the AlvoloApi from the given Retrofit through ApiModule.alvoloApi; a null result throws.
 */
package app.di;

import retrofit2.Retrofit;

import app.taldanor.api2.AlvoloApi;

public final class ProvideAuthServiceFactory {
  public static AlvoloApi get(ApiModule instance, Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.alvoloApi( retrofit));
  }
}
