package app.di.report

import adbanner.AdBannerEventListener

/**
 * The ad banner part of a screen's view model: the banner's view holder reports a failed ad load
 * to it.
 */
interface ReportScreen : AdBannerEventListener
