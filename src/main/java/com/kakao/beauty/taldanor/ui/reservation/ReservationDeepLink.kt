package com.kakao.beauty.taldanor.ui.reservation

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Opens the in-app destination that the deep link names.
 */
internal fun Fragment.navigateToDeepLink(deepLink: String) =
    findNavController().navigate(Uri.parse(deepLink))
