package config;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

/** Provides settings for Remote Config fetches. */
public class FirebaseRemoteConfigSettings {

  private final long fetchTimeout;
  private final long minimumFetchInterval;

  /**
   * Values are copied out of the builder, so later builder changes do not affect this object.
   */
  private FirebaseRemoteConfigSettings(Builder builder) {
    fetchTimeout = builder.fetchTimeout;
    minimumFetchInterval = builder.minimumFetchInterval;
  }

  /**
   * Denotes how long to wait for a config fetch from the Firebase Remote Config server before
   * failing.
   */
  public long getFetchTimeout() {
    return fetchTimeout;
  }

  /** Denotes the minimum interval between Remote Config fetches. */
  public long getMinimumFetchInterval() {
    return minimumFetchInterval;
  }

  /** Builds a {@link FirebaseRemoteConfigSettings} object. */
  public static class Builder {

    /**
     * Default used when setFetchTimeout is never called.
     */
    private long fetchTimeout = 60L;
    private long minimumFetchInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

    /** Constructs a {@link FirebaseRemoteConfigSettings} object. */
    @NonNull
    public FirebaseRemoteConfigSettings build() {
      return new FirebaseRemoteConfigSettings(this);
    }

    /**
     * Sets how long to wait for a config fetch from the Firebase Remote Config server before
     * failing.
     *
     * @throws IllegalArgumentException if fetchTimeout is negative.
     */
    @NonNull
    public Builder setFetchTimeout(long fetchTimeout) {
      // Zero is accepted; only negative values are rejected, and the previous value is kept.
      if (fetchTimeout < 0) {
        throw new IllegalArgumentException(
            String.format(
                "Fetch connection timeout has to be a non-negative number. "
                    + "%d is an invalid argument",
                fetchTimeout));
      }
      this.fetchTimeout = fetchTimeout;
      return this;
    }

    /**
     * Sets the minimum interval between Firebase Remote Config fetches.
     *
     * @throws IllegalArgumentException if minimumFetchInterval is negative.
     */
    @NonNull
    public Builder setMinimumFetchInterval(long minimumFetchInterval) {
      // Zero is accepted; a negative value throws and leaves the previous interval in place.
      if (minimumFetchInterval < 0) {
        throw new IllegalArgumentException(
            "Minimum interval between fetches has to be a non-negative number. "
                + minimumFetchInterval
                + " is an"
                + " invalid argument");
      }

      this.minimumFetchInterval = minimumFetchInterval;
      return this;
    }
  }
}
