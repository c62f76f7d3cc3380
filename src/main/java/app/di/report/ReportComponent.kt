package app.di.report

/**
 * View-model module for the ad banner part of a screen.
 */
class ReportComponent {
    fun screen(): ReportScreen = AdBannerScreen()
}

/**
 * A failed ad load leaves the banner empty; nothing else follows from it.
 */
private class AdBannerScreen : ReportScreen {
    override fun onAdLoadFailed() {}
}
