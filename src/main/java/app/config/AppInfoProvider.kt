package app.config

import android.content.Context
import android.os.Build
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.photo.picker.item.PhotoPickerStorage
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Device and app facts and the app-wide coroutine scope.
 */
class AppInfoProvider(private val context: Context) {
    fun getDeviceModel(): String = Build.MODEL

    fun getOsVersion(): String = Build.VERSION.RELEASE

    /** A failing child does not cancel the scope's other coroutines. */
    fun createCoroutineScope(dispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcher)

    /** Debug build: the "taldanor.debug" setting (a system property), "true" or not. */
    fun isDebugBuild(): Boolean = System.getProperty("taldanor.debug").toBoolean()

    /** Same flag as isDebugBuild, as the settings screen reads it. */
    fun getDebugFlag(): Boolean = isDebugBuild()

    /** Version name of the installed app (the manifest's versionName). */
    fun getAppVersion(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    /** The launch flow's integrity check is always on. */
    fun getSettingsModule(): Boolean = true

    /**
     * Id of this installation: made once and kept in the app's "device" preferences, so it stays
     * the same until the app data is cleared.
     */
    fun getDeviceUuid(context: Context): String {
        val preferences = context.getSharedPreferences("device", Context.MODE_PRIVATE)
        return synchronized(this) {
            preferences.getString("uuid", null) ?: UUID.randomUUID().toString().also {
                preferences.edit().putString("uuid", it).apply()
            }
        }
    }

    /** Kakao SDK app key, the kakao_sdk_app_key string the application also starts the SDK with. */
    fun getAppKey(context: Context): String = context.getString(R.string.kakao_sdk_app_key)

    fun getPhotoPickerStorage(context: Context): PhotoPickerStorage = PhotoPickerStorage(context)
}
