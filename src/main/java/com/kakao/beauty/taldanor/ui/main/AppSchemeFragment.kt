/*
 * Routes a deep link string as soon as the fragment is created, always leaving through a
 * navigation that first pops the back stack up to and including MAIN_HOME. The link is taken from
 * DeepLinkHelper's pending link first, and only if that is null from the fragment's navigation
 * arguments. A missing or blank link goes to the default action. Otherwise the link is URL-decoded
 * and parsed into a Scheme, and the listed scheme types map to fixed directions. Any other link is
 * tried as a URI against the nav graph's deep links; firebase-host links are first rewritten to
 * the app scheme and host, and unmatched links are reported to Crashlytics before falling back to
 * the default action.
 */
package com.kakao.beauty.taldanor.ui.main

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kakao.beauty.analytics.DeepLinkHelper
import com.kakao.beauty.taldanor.ui.MainTabMenuIds
import com.kakao.beauty.taldanor.ui.util.SchemeParser
import com.kakao.beauty.model.taldanor.Scheme
import dagger.hilt.android.AndroidEntryPoint
import app.br.AppDirections
import java.net.URLDecoder
import javax.inject.Inject

@AndroidEntryPoint
class AppSchemeFragment : Hilt_AppSchemeFragment() {

    @Inject
    lateinit var appScheme: String

    @Inject
    lateinit var appHost: String

    @Inject
    lateinit var firebaseHost: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The inclusive pop-up removes the MAIN_HOME entry and every entry above it before each
        // navigation below.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(MainTabMenuIds.MAIN_HOME, true)
            .build()

        var deepLink = DeepLinkHelper.pendingDeepLink()
        if (deepLink == null) {
            deepLink = arguments?.let { AppSchemeFragmentArgs.fromBundle(it) }?.deepLink
        }
        // isNullOrBlank also treats an empty or whitespace-only argument as having no link.
        if (deepLink.isNullOrBlank()) {
            findNavController().navigate(AppDirections.createDefaultAction(), navOptions)
        } else {
            navigateToDeepLink(deepLink, navOptions)
        }
    }

    private fun navigateToDeepLink(deepLink: String, navOptions: NavOptions) {
        val link = URLDecoder.decode(deepLink, "UTF-8")
        val parsed = SchemeParser.parse(link)
        var uri = Uri.parse(link)
        // firebase host 링크는 앱 scheme/host 링크로 바꾼다
        if (uri.authority == firebaseHost) {
            uri = uri
                .buildUpon()
                .scheme(appScheme)
                .authority(appHost)
                .build()
        }

        when (parsed) {
            is Scheme.Home,
            is Scheme.MyAround,
            is Scheme.StyleBook,
            is Scheme.My,
            is Scheme.Reservations.List,
            is Scheme.Reservations.Refund,
            is Scheme.OpenWeb,
            -> findNavController()
                .navigate(AppDirections.createMainFragment(parsed), navOptions)
            is Scheme.Reservations.Payment -> findNavController()
                .navigate(
                    AppDirections.createPaymentFragment(reservationId = 0, paymentsUri = parsed.uriString),
                    navOptions
                )
            is Scheme.Event -> findNavController()
                .navigate(
                    AppDirections.createEventFragment(
                        eventId = parsed.eventId,
                        query = parsed.query
                    ),
                    navOptions
                )
            else -> {
                // This branch is reached only for parsed schemes not listed above; it uses the
                // rewritten uri, so a firebase-host link is matched as an app scheme/host link.
                if (findNavController().graph.hasDeepLink(uri)) {
                    findNavController().navigate(uri, navOptions)
                } else {
                    // The exception is only recorded, never thrown, and it carries the original
                    // undecoded link.
                    UnsupportedOperationException("link -> $deepLink").also {
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                    findNavController().navigate(AppDirections.createDefaultAction(), navOptions)
                }
            }
        }
    }
}
