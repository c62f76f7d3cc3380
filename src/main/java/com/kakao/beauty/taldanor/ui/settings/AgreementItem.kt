/*
 * Models the consent rows of the settings and account-close screens as a sealed hierarchy. Each
 * subclass fixes one policy type, a title, a list of message string ids and layout flags, and
 * keeps only the checked state and callback as constructor input. Items are immutable: toggling
 * goes through withChecked, which builds a new instance of the same subclass. A holder therefore
 * swaps the old item for the returned one rather than mutating it. UnknownAgreementItem and
 * Checkbox both report ServicePolicy.Type.UNKNOWN, so type alone cannot tell them apart.
 */
package com.kakao.beauty.taldanor.ui.settings

import com.kakao.beauty.model.taldanor.ServicePolicy
import res.StringRes

/**
 * title, description and message hold Int resource ids, not text. description falls back to
 * StringRes.agreementDefaultDescription and both flags to false unless a subclass passes them.
 */
sealed class AgreementItem(
    val type: ServicePolicy.Type,
    val title: Int,
    val description: Int = StringRes.agreementDefaultDescription,
    val message: List<Int>,
    val hasLineDivider: Boolean = false,
    val hasHighlights: Boolean = false
) {
    /**
     * Returns a fresh item of the same subclass with the given state and the same
     * onCheckedChanged; title, messages and flags stay as that subclass fixes them. For example,
     * AppPushAgreementItem(false, cb).withChecked(true) yields a new AppPushAgreementItem whose
     * isChecked is true and whose callback is still cb.
     */
    abstract fun withChecked(checked: Boolean): AgreementItem
    abstract val isChecked: Boolean
    /**
     * These classes only store the callback; calling it when the box is toggled is left to whoever
     * holds the item.
     */
    abstract val onCheckedChanged: (Boolean) -> Unit

    class EventMarketingAgreementItem(
        checked: Boolean = false,
        override val onCheckedChanged: (Boolean) -> Unit
    ) : AgreementItem(
        ServicePolicy.Type.EVENT_MARKETING_ALLOW_AGREEMENT,
        StringRes.eventMarketingAgreementTitle,
        message = listOf(
            StringRes.eventMarketingAgreementMessage1,
            StringRes.eventMarketingAgreementMessage2,
            StringRes.eventMarketingAgreementMessage3
        ),
        hasLineDivider = true
    ) {
        override fun withChecked(checked: Boolean) =
            EventMarketingAgreementItem(checked, this.onCheckedChanged)

        /**
         * Read once from the constructor argument and never reassigned, so the state changes only
         * by replacing the item via withChecked.
         */
        override val isChecked = checked
    }

    class AppPushAgreementItem(
        checked: Boolean = false,
        override val onCheckedChanged: (Boolean) -> Unit
    ) : AgreementItem(
        ServicePolicy.Type.APP_PUSH_ALLOW_AGREEMENT,
        StringRes.appPushAgreementTitle,
        message = listOf(
            StringRes.appPushAgreementMessage1,
            StringRes.appPushAgreementMessage2
        )
    ) {
        /**
         * Uses the defaults for both flags: no line divider and no highlights, with two message
         * lines.
         */
        override fun withChecked(checked: Boolean) =
            AppPushAgreementItem(checked, this.onCheckedChanged)

        override val isChecked = checked
    }

    class MarketingPushAgreementItem(
        checked: Boolean = false,
        override val onCheckedChanged: (Boolean) -> Unit
    ) : AgreementItem(
        ServicePolicy.Type.MARKETING_PUSH_ALLOW_AGREEMENT,
        StringRes.marketingPushAgreementTitle,
        message = listOf(StringRes.marketingPushAgreementMessage),
        hasLineDivider = true
    ) {
        /**
         * Carries a single message id and turns on the line divider.
         */
        override fun withChecked(checked: Boolean) =
            MarketingPushAgreementItem(checked, this.onCheckedChanged)

        override val isChecked = checked
    }

    class OverseasTransferAgreementItem(
        checked: Boolean = false,
        override val onCheckedChanged: (Boolean) -> Unit
    ) : AgreementItem(
        ServicePolicy.Type.OVERSEAS_TRANSFER_ALLOW_AGREEMENT,
        StringRes.overseasTransferAgreementTitle,
        message = listOf(
            StringRes.overseasTransferAgreementMessage1,
            StringRes.overseasTransferAgreementMessage2,
            StringRes.overseasTransferAgreementMessage3,
            StringRes.overseasTransferAgreementMessage4,
            StringRes.overseasTransferAgreementMessage5,
            StringRes.overseasTransferAgreementMessage6
        ),
        hasLineDivider = false,
        hasHighlights = true
    ) {
        /**
         * The only subclass that sets hasHighlights to true; it also lists the most message lines,
         * six. Its explicit hasLineDivider = false matches the default.
         */
        override fun withChecked(checked: Boolean) =
            OverseasTransferAgreementItem(checked, this.onCheckedChanged)

        override val isChecked = checked
    }

    class LocationAgreementItem(
        checked: Boolean = false,
        override val onCheckedChanged: (Boolean) -> Unit
    ) : AgreementItem(
        ServicePolicy.Type.LOCATION_ALLOW_AGREEMENT,
        StringRes.locationAgreementTitle,
        message = listOf(StringRes.locationAgreementMessage1, StringRes.locationAgreementMessage2)
    ) {
        /**
         * Two message lines and default flags, the same layout as AppPushAgreementItem.
         */
        override fun withChecked(checked: Boolean) =
            LocationAgreementItem(checked, this.onCheckedChanged)

        override val isChecked = checked
    }

    class UnknownAgreementItem(
        checked: Boolean = false,
        override val onCheckedChanged: (Boolean) -> Unit
    ) : AgreementItem(
        ServicePolicy.Type.UNKNOWN,
        StringRes.unknownAgreementTitle,
        message = listOf(
            StringRes.unknownAgreementMessage1,
            StringRes.unknownAgreementMessage2,
            StringRes.unknownAgreementMessage3
        ),
        hasLineDivider = true
    ) {
        /**
         * Shares type UNKNOWN with Checkbox but differs in title, three messages and the line
         * divider.
         */
        override fun withChecked(checked: Boolean) =
            UnknownAgreementItem(checked, this.onCheckedChanged)

        override val isChecked = checked
    }

    /**
     * The agreement box of the account-close screen: not a server policy, so its type is UNKNOWN.
     */
    class Checkbox(
        checked: Boolean = false,
        override val onCheckedChanged: (Boolean) -> Unit
    ) : AgreementItem(
        ServicePolicy.Type.UNKNOWN,
        AccountCloseStrings.agreeLabel,
        message = listOf(AccountCloseStrings.descriptionText)
    ) {
        /**
         * Unlike the other subclasses, it takes its title and single message from
         * AccountCloseStrings, while description still uses the StringRes default.
         */
        override fun withChecked(checked: Boolean) =
            Checkbox(checked, this.onCheckedChanged)

        override val isChecked = checked
    }
}
