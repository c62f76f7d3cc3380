package app.random

import app.modernrandom.ModernRandom
import app.provider.RandomProvider
import kotlin.random.Random

/**
 * Uses ModernRandom when the SDK version is unknown or at least 34, and falls back to the
 * default RandomProvider on older Android versions.
 */
open class SdkAwareRandomProvider : RandomProvider() {
    private fun isModernSdkAvailable(version: Int): Boolean {
        val sdk = VersionHolder.sdkInt
        // An unknown SDK counts as modern, so ModernRandom is used.
        return sdk == null || sdk >= version
    }
 
    override fun createRandom(): Random =
        if (isModernSdkAvailable(34)) ModernRandom() else super.createRandom()
}

// SDK version read once via reflection; null when unavailable or not positive
private object VersionHolder {
    /**
     * Read by reflection so this loads where android.os.Build is absent. Any failure becomes null.
     */
    val sdkInt: Int? = runCatching {
        Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
    }.getOrNull()?.takeIf { it > 0 }
}
