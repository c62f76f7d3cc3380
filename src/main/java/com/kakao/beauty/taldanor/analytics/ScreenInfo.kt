/*
 * Copies an AppPage's section, actionName and pageName into an analytics ScreenInfo.
 */
package com.kakao.beauty.taldanor.analytics

import analytics.events.AnalyticsEvent2
import app.navigation.AppPage

fun AppPage.toScreenInfo() = AnalyticsEvent2.ScreenInfo(
    section = section,
    actionName = actionName,
    pageName = pageName,
)
