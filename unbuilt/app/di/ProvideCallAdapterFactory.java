package app.di;

public final class ProvideCallAdapterFactory implements tg.a_2 {
  /**
   * Returns the module's Moshi converter factory, typed as retrofit2.f_2.a_2.
   */
  public static retrofit2.f_2.a_2 get(ApiModule instance) {
    return sg.d.d(instance.moshiConverterFactory());
  }
}
