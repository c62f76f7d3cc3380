package app.di;

import retrofit2.Retrofit;

import app.taldanor.api2.TaldaNorApi;

public final class ProvideUserServiceFactory {
  /**
   * Builds the TaldaNorApi from the given Retrofit through the module.
   */
  public static TaldaNorApi get(ApiModule instance, Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.taldanorApi( retrofit));
  }
}
