/*
 * Contract for an access-token store. It offers a nullable synchronous read, a ValueStream for
 * observing the token, a save that takes the token and refresh token together, and registration of
 * a Listener that declares no methods.
 */
package app.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import l3.ValueStream;

public interface TokenStore {

    /**
     * Listener registered through {@link #addListener(Listener)}.
     */
    interface Listener {

    }

    @Nullable
    String readToken();

    @NonNull
    ValueStream<String> observeToken();

    void saveCredentials(@NonNull String token, @NonNull String refreshToken);

    void addListener(Listener listener);

}
