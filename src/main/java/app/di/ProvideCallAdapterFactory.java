package app.di;

public final class ProvideCallAdapterFactory {
  /**
   * Returns the module's Moshi converter factory, typed as retrofit2.Converter.Factory.
   */
  public static retrofit2.Converter.Factory get(ApiModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.moshiConverterFactory());
  }
}
