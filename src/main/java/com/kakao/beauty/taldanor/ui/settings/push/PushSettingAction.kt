/*
 * Lists, as a sealed hierarchy, every action the push settings screen can send, so a `when` on it
 * can cover all cases.
 */
package com.kakao.beauty.taldanor.ui.settings.push

sealed class PushSettingAction {

    object ReloadSettings : PushSettingAction()

    class PushEnabled(val enable: Boolean) : PushSettingAction()

    class NightEnabled(val enable: Boolean) : PushSettingAction()

    class MarketingEnabled(val enable: Boolean) : PushSettingAction()

    object AllOn : PushSettingAction()

    object AllOff : PushSettingAction()

    object OpenSettings : PushSettingAction()

    /**
     * Carries the link as a plain string; nothing here checks its format.
     */
    class AppLinkOpen(
        val appLinkUrl: String,
    ) : PushSettingAction()

    object Dismiss : PushSettingAction()
}
