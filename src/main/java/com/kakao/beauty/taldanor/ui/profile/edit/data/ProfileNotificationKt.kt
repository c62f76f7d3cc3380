/*
 * Builds the consent items for the profile edit screen as ProfileNotification values, taking every
 * title and text from ProfileEditStrings through the receiving Context. Each item gets three title
 * and message rows, in the order contents, purpose and storage period, where only the
 * storage-period row is bold. Each item also gets one or more warning lines, and each warning line
 * is an AnnotatedString paired with a handler that takes an Int. The two builders share no state,
 * and each call creates fresh lists. JvmName sets the name of the Java facade class, which would
 * otherwise be derived from the file name.
 */
@file:JvmName("ProfileNotificationKt")

package com.kakao.beauty.taldanor.ui.profile.edit.data

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditStrings
import com.kakao.beauty.taldanor.ui.profile.edit.data.ProfileNotification.NotificationType
import theme.AppColors

/**
 * Returns a single data-sharing item whose checked state is taken directly from isPrivacy. Its one
 * warning line has a handler that does nothing.
 */
fun Context.getPrivacyNotification(isPrivacy: Boolean): ProfileNotification {
    val profileConfirmDescription = ArrayList<ProfileNotification.ProfileNotificationConfirmDescription>()
    profileConfirmDescription.add(
        ProfileNotification.ProfileNotificationConfirmDescription(
            title = this.getString(ProfileEditStrings.profile_edit_data_contents),
            message = this.getString(ProfileEditStrings.profile_edit_data_sharing_title_description1),
            isBold = false
        )
    )
    profileConfirmDescription.add(
        ProfileNotification.ProfileNotificationConfirmDescription(
            title = this.getString(ProfileEditStrings.profile_edit_data_purpose),
            message = this.getString(ProfileEditStrings.profile_edit_data_sharing_title_description2),
            isBold = false
        )
    )
    profileConfirmDescription.add(
        ProfileNotification.ProfileNotificationConfirmDescription(
            title = this.getString(ProfileEditStrings.profile_edit_data_storage_period),
            message = this.getString(ProfileEditStrings.profile_edit_data_sharing_title_description3),
            isBold = true
        )
    )

    // Each entry pairs the text shown with its handler. The lambda after Pair(...) is passed as
    // the trailing second argument, so here the handler is an empty no-op.
    val profileNotifications = ArrayList<Pair<AnnotatedString, (Int) -> Unit>>()
    profileNotifications.add(
        Pair(
            AnnotatedString
                .Builder()
                .apply {
                    // Inside apply, this refers to the AnnotatedString.Builder, so the labelled
                    // this@getPrivacyNotification is needed to reach the Context for getString.
                    append(this@getPrivacyNotification.getString(ProfileEditStrings.profile_edit_data_sharing_warning))
                }
                .toAnnotatedString(),
        ) {
        })

    // NotificationTypeSecond is used only for this data-sharing item. The rows and the warning
    // line are passed exactly as they were built above.
    return ProfileNotification(
        type = NotificationType.NotificationTypeSecond,
        title = this.getString(ProfileEditStrings.profile_edit_data_sharing_title),
        checked = isPrivacy,
        confirmDescriptions = profileConfirmDescription,
        notificationDescriptions = profileNotifications,
    )
}

/**
 * Returns two items in a fixed order. The profile consent item uses NotificationTypeThird and is
 * checked from notificationBooleanPair.first. The marketing consent item uses
 * NotificationTypeFirst and is checked from notificationBooleanPair.second. privacyClick is
 * reached only through the second warning line of the marketing item.
 */
fun Context.getProfileNotifications(
    notificationBooleanPair: Pair<Boolean, Boolean>,
    privacyClick: () -> Unit
): List<ProfileNotification> {
    // These are the profile consent rows, which use the profile_consent description strings.
    val profileConfirmDescription = ArrayList<ProfileNotification.ProfileNotificationConfirmDescription>()
    profileConfirmDescription.add(
        ProfileNotification.ProfileNotificationConfirmDescription(
            title = this.getString(ProfileEditStrings.profile_edit_data_contents),
            message = this.getString(ProfileEditStrings.profile_edit_profile_consent_description1),
            isBold = false
        )
    )
    profileConfirmDescription.add(
        ProfileNotification.ProfileNotificationConfirmDescription(
            title = this.getString(ProfileEditStrings.profile_edit_data_purpose),
            message = this.getString(ProfileEditStrings.profile_edit_profile_consent_description2),
            isBold = false
        )
    )
    profileConfirmDescription.add(
        ProfileNotification.ProfileNotificationConfirmDescription(
            title = this.getString(ProfileEditStrings.profile_edit_data_storage_period),
            message = this.getString(ProfileEditStrings.profile_edit_profile_consent_description3),
            isBold = true
        )
    )

    // Profile consent has one plain warning line, and its handler does nothing.
    val profileNotifications = ArrayList<Pair<AnnotatedString, (Int) -> Unit>>()
    profileNotifications.add(
        Pair(
            AnnotatedString
                .Builder()
                .apply {
                    append(this@getProfileNotifications.getString(ProfileEditStrings.profile_edit_profile_consent_warning))
                }
                .toAnnotatedString(),
        ) {
        })

    // The marketing rows take their contents and purpose messages from the marketing_consent_v2
    // strings.
    val profileMarketingConfirmDescription = ArrayList<ProfileNotification.ProfileNotificationConfirmDescription>()
    profileMarketingConfirmDescription.add(
        ProfileNotification.ProfileNotificationConfirmDescription(
            title = this.getString(ProfileEditStrings.profile_edit_data_contents),
            message = this.getString(ProfileEditStrings.profile_edit_marketing_consent_v2_description1),
            isBold = false
        )
    )
    profileMarketingConfirmDescription.add(
        ProfileNotification.ProfileNotificationConfirmDescription(
            title = this.getString(ProfileEditStrings.profile_edit_data_purpose),
            message = this.getString(ProfileEditStrings.profile_edit_marketing_consent_v2_description2),
            isBold = false
        )
    )
    profileMarketingConfirmDescription.add(
        ProfileNotification.ProfileNotificationConfirmDescription(
            title = this.getString(ProfileEditStrings.profile_edit_data_storage_period),
            message = this.getString(ProfileEditStrings.profile_edit_profile_consent_description3),
            isBold = true
        )
    )

    // The marketing item carries two warning lines. The first is plain text with an empty handler.
    val profileMarketingNotifications = ArrayList<Pair<AnnotatedString, (Int) -> Unit>>()
    profileMarketingNotifications.add(
        Pair(
            AnnotatedString
                .Builder()
                .apply {
                    append(this@getProfileNotifications.getString(ProfileEditStrings.profile_edit_marketing_consent_v2_warning1))
                }
                .toAnnotatedString()
        ) {})
    // The handler of this line ignores its Int argument and calls privacyClick. It does not itself
    // check the profileLink tag.
    profileMarketingNotifications.add(
        Pair(
            AnnotatedString
                .Builder()
                .apply {
                    // The line is built as start text, then the link text, then end text, so only
                    // the middle part gets the annotation and the style.
                    append(this@getProfileNotifications.getString(ProfileEditStrings.profile_edit_marketing_consent_v2_warning2_start))
                    // Tagged span marks the clickable link text
                    pushStringAnnotation(tag = "profileLink", annotation = "profileLink")
                    // pushStyle returns the index of the style it pushed, and pop(styleIndex)
                    // below closes that style together with anything pushed after it.
                    val styleIndex = pushStyle(
                        SpanStyle(
                            color = AppColors.gray,
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                    // The finally block pops the style whether or not the append completes.
                    try {
                        append(this@getProfileNotifications.getString(ProfileEditStrings.profile_edit_marketing_consent_v2_click_to_web))
                    } finally {
                        pop(styleIndex)
                    }
                    // With the style closed, the annotation pushed before it is now the most
                    // recent open range, so pop() ends the profileLink range here. As a result,
                    // the end text carries neither the tag nor the style.
                    pop()
                    append(this@getProfileNotifications.getString(ProfileEditStrings.profile_edit_marketing_consent_v2_warning2_end))
                }
                .toAnnotatedString()
        ) { _ ->
            privacyClick.invoke()
        })

    // The list order fixes the meaning of the pair: index 0 uses notificationBooleanPair.first and
    // index 1 uses notificationBooleanPair.second.
    return listOf(
        ProfileNotification(
            type = NotificationType.NotificationTypeThird,
            title = this.getString(ProfileEditStrings.profile_edit_profile_consent),
            checked = notificationBooleanPair.first,
            confirmDescriptions = profileConfirmDescription,
            notificationDescriptions = profileNotifications,
        ),
        ProfileNotification(
            type = NotificationType.NotificationTypeFirst,
            title = this.getString(ProfileEditStrings.profile_edit_marketing_consent_v2),
            checked = notificationBooleanPair.second,
            confirmDescriptions = profileMarketingConfirmDescription,
            notificationDescriptions = profileMarketingNotifications,
        )
    )
}
