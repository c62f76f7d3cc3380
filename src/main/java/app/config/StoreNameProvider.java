/*
 * Supplies Dagger with the upload URL from the ServerConfig singleton, throwing if it is null.
 */
package app.config;

public final class StoreNameProvider {
    /**
     * Returns checkNotNullFromProvides applied to ServerConfig.INSTANCE.getUploadUrl().
     */
    public static String provideStoreName() {
        return  dagger.internal.Preconditions.checkNotNullFromProvides( ServerConfig.INSTANCE.getUploadUrl());
    }
}
