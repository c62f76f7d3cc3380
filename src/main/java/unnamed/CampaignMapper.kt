/*
 * Converts campaign API responses into feedback results and theme items. Groups are flattened in
 * order, and each campaign carries its group's id. A campaign is dropped if it is outside its
 * start/end window, has an unknown type, or is a banner with no containers. Type strings are
 * matched to enum names after uppercasing with Locale.US.
 */
package unnamed

import com.kakao.beauty.data.api.response.taldanor.ButtonInformationResponse
import com.kakao.beauty.data.api.response.taldanor.CampaignGroupResponse
import com.kakao.beauty.data.api.response.taldanor.CampaignResponse
import com.kakao.beauty.data.api.response.taldanor.CampaignSelectionResultResponse
import com.kakao.beauty.data.api.response.taldanor.CampaignType
import com.kakao.beauty.model.taldanor.CampaignFeedbackButton
import app.model2.CampaignFeedback
import app.model2.ThemeItem
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun CampaignSelectionResultResponse.toSelectionResult(): CampaignFeedback {
    // Null title and message become empty strings, and null buttons become an empty list.
    return CampaignFeedback(
        title.orEmpty(),
        message.orEmpty(),
        buttons?.toFeedbackButtons().orEmpty()
    )
}

fun List<CampaignGroupResponse>.toCampaignItemsForGroups(now: Date): List<ThemeItem> {
    return flatMap { it.toCampaignItems(now) }
}

private fun CampaignGroupResponse.toCampaignItems(now: Date): List<ThemeItem> {
    return campaigns.toCampaignItems(id, now)
}

fun ButtonInformationResponse.toFeedbackButton(): CampaignFeedbackButton? {
    // A type that names no constant after uppercasing gives null, and toFeedbackButtons drops that
    // button.
    return CampaignFeedbackButton.Type.values().firstOrNull { it.name == type.uppercase(Locale.US) }
        ?.let {
            CampaignFeedbackButton(
                it,
                label.orEmpty(),
                appLinkUrl.orEmpty()
            )
        }
}

fun List<ButtonInformationResponse>.toFeedbackButtons(): List<CampaignFeedbackButton> {
    return mapNotNull { it.toFeedbackButton() }
}

private fun List<CampaignResponse>.toCampaignItems(
    groupId: Long,
    now: Date
): List<ThemeItem> {
    return mapNotNull { it.toCampaignItem(groupId, now) }
}

private fun CampaignResponse.toCampaignItem(
    groupId: Long,
    now: Date
): ThemeItem? {
    val type: String = campaignType.uppercase(Locale.US)
    val matchedType: CampaignType? = CampaignType.values().firstOrNull { it.name == type }

    // The period check runs before the type lookup, so an expired campaign is dropped whatever its
    // type; mapNotNull filters both null results.
    if (!isWithinPeriod(this, now)) {
        return null
    }

    // An unrecognised type drops the campaign.
    return when (matchedType ?: return null) {
        CampaignType.CALL_DIALOG,
        CampaignType.LINK_DIALOG ->
            this.toDialogItem(groupId, matchedType)

        CampaignType.CONTAINER_CALL_BANNER,
        CampaignType.CONTAINER_LINK_BANNER ->
            this.toBannerItem(groupId, matchedType)
    }
}

private fun CampaignResponse.toBannerItem(
    groupId: Long,
    type: CampaignType
): ThemeItem.Container? {
    // Only a call banner with a non-blank apiUrl sends that url, with every '#' removed (e.g.
    // "a#b" gives "ab"), and an empty app link; every other case sends appLinkUrl, or "" if null,
    // and an empty API url.
    val isCallBanner: Boolean = type == CampaignType.CONTAINER_CALL_BANNER

    // Null or empty containers return null, so the banner disappears.
    return containers?.takeIf { it.isNotEmpty() }?.let { contents ->
        ThemeItem.Container(
            id,
            groupId,
            type.name,
            title,
            imageUrl,
            if (!isCallBanner || apiUrl.isNullOrBlank()) appLinkUrl.orEmpty() else "",
            if (isCallBanner && !apiUrl.isNullOrBlank()) apiUrl!!.removeHashMark() else "",
            contents
        )
    }
}

private fun CampaignResponse.toDialogItem(
    groupId: Long,
    type: CampaignType
): ThemeItem.Dialog2 {
    // Uses the banner link rule; if a screen appears twice in targetPages, associate keeps the ids
    // of the last entry.
    val isCallDialog: Boolean = type == CampaignType.CALL_DIALOG

    return ThemeItem.Dialog2(
        id,
        groupId,
        type.name,
        title,
        imageUrl,
        if (!isCallDialog || apiUrl.isNullOrBlank()) appLinkUrl.orEmpty() else "",
        if (isCallDialog && !apiUrl.isNullOrBlank()) apiUrl!!.removeHashMark() else "",
        targetPages.associate { it.screen to it.ids }
    )
}

/**
 * Both bounds are inclusive, so now equal to the end still counts. An unparseable start or end
 * gives false rather than throwing, because parse with a ParsePosition returns null on failure.
 */
private fun isWithinPeriod(response: CampaignResponse, now: Date): Boolean {
    return dateFormat.parse(response.startDateTime, ParsePosition(0))?.time
        ?.let { startMillis ->
            dateFormat.parse(response.endDateTime, ParsePosition(0))?.time
                ?.let { endMillis -> startMillis <= now.time && now.time <= endMillis }
        }
        ?: false
}

private fun String.removeHashMark(): String {
    return if (contains("#")) replace("#", "") else this
}

/**
 * Has no explicit time zone, so it reads times in the default zone; every isWithinPeriod call
 * shares this one instance.
 */
private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
