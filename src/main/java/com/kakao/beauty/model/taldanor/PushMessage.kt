package com.kakao.beauty.model.taldanor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A push message as received from the messaging service; it travels to the launcher in an
 * intent, so it is Parcelable.
 */
@Parcelize
data class PushMessage(
    val id: String,
    val type: Type,
    val typeName: String,
    val soundMode: SoundMode,
    val title: String,
    val content: String,
    val imageUrl: String,
    val link: String,
) : Parcelable {

    fun hasImage(): Boolean = imageUrl.isNotBlank()

    /**
     * A message with no text to show is not posted; the title always has a fallback, so only the
     * content decides.
     */
    fun isValid(): Boolean = content.isNotBlank()

    enum class Type {
        GENERAL,
        MARKETING,
        UNKNOWN,
    }

    /**
     * DEFAULT plays the notification sound; NONE is silent.
     */
    enum class SoundMode {
        NONE,
        DEFAULT,
    }
}
