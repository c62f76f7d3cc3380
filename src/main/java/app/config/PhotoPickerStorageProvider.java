/*
 * Gives Dagger the PhotoPickerStorage that AppInfoProvider returns for the given Context. The
 * result passes through a non-null check, so a null storage raises an exception instead of being
 * injected.
 */
package app.config;

import android.content.Context;

import com.kakao.beauty.taldanor.ui.photo.picker.item.PhotoPickerStorage;

public final class PhotoPickerStorageProvider {
    /**
     * Returns checkNotNullFromProvides applied to appInfoProvider.getPhotoPickerStorage(context), typed as
     * PhotoPickerStorage.
     */
    public static PhotoPickerStorage providePhotoPickerStorage(
      AppInfoProvider appInfoProvider,
      Context context) {
        return  dagger.internal.Preconditions.checkNotNullFromProvides( appInfoProvider.getPhotoPickerStorage(context));
    }
}
