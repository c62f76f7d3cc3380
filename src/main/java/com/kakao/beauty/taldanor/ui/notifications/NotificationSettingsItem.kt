/*
 * Stateless singleton used as the settings list adapter's item type.
 */
package com.kakao.beauty.taldanor.ui.notifications

object NotificationSettingsItem
