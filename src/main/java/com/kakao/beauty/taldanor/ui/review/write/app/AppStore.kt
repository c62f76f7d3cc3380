package com.kakao.beauty.taldanor.ui.review.write.app

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import java.util.Locale

/**
 * Opens the store page for this application via a market:// link.
 */
fun Fragment.openAppStore() {
    // Locale.US keeps the device locale out of the formatting.
    val marketUri = String.format(Locale.US, "market://details?id=%s", requireContext().packageName)
    val uri = Uri.parse(marketUri)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    startActivity(intent)
}
