package app.config;

import android.content.Context;

import com.kakao.beauty.taldanor.ui.photo.picker.item.PhotoPickerStorage;

public final class PhotoPickerStorageProvider implements tg.a_2 {
    /**
     * Returns sg.d.d applied to appInfoProvider.getPhotoPickerStorage(context), typed as
     * PhotoPickerStorage.
     */
    public static PhotoPickerStorage providePhotoPickerStorage(
      AppInfoProvider appInfoProvider,
      Context context) {
        return  sg.d.d( appInfoProvider.getPhotoPickerStorage(context));
    }
}
