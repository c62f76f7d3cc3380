package app.di;

import retrofit2.Retrofit;

import app.taldanor.api2.KageApi;

public final class ProvideDeviceServiceFactory implements tg.a_2 {
  /**
   * Builds the KageApi from the given Retrofit through the module.
   */
  public static KageApi get(ApiModule instance, Retrofit retrofit) {
    return sg.d.d(instance.kageApi( retrofit));
  }
}
