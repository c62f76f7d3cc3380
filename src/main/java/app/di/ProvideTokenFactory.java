package app.di;

import com.kakao.beauty.data.local.PreferenceStorage;

public final class ProvideTokenFactory {
  public static String get(ApiModule instance, boolean shouldChangeHost,
                           String newUrl, PreferenceStorage storage) {
    // Returns the taldanor base URL, resolved from the host flag, override URL and storage.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.resolveTaldanorBaseUrl( shouldChangeHost, newUrl, storage));
  }
}
