/*
 * Builds an AuthService through the given ComponentBuilder and passes the result through
 * Preconditions.checkProvidesResult before returning it.
 */
package app.di2;

import android.content.Context;

import auth.AuthService;

import di.internal.Preconditions;

public final class ComponentProvider {
    public static AuthService provideAuthService(ComponentBuilder provider, Context context, String appKey, String deviceId) {
        return Preconditions.checkProvidesResult(provider.create(context, appKey, deviceId));
    }
}
