package app.di;

import retrofit2.Retrofit;

import app.taldanor.api2.TaldaNorApi;

public final class ProvideUserServiceFactory implements tg.a_2 {
  /**
   * Builds the TaldaNorApi from the given Retrofit through the module.
   */
  public static TaldaNorApi get(ApiModule instance, Retrofit retrofit) {
    return sg.d.d(instance.taldanorApi( retrofit));
  }
}
