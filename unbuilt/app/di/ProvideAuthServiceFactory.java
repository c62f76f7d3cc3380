package app.di;

import retrofit2.Retrofit;

import app.taldanor.api2.BeautyApi;

public final class ProvideAuthServiceFactory implements tg.a_2 {
  /**
   * Builds the BeautyApi from the given Retrofit through the module.
   */
  public static BeautyApi get(ApiModule instance, Retrofit retrofit) {
    return sg.d.d(instance.beautyApi( retrofit));
  }
}
