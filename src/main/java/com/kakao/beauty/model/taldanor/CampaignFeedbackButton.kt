/*
 * Models a campaign feedback button with a sentiment type, a label and a link, compared and hashed
 * on all three fields.
 */
package com.kakao.beauty.model.taldanor

class CampaignFeedbackButton(val type: Type, val label: String, val linkUrl: String) {
    enum class Type { POSITIVE, NEUTRAL, NEGATIVE }

    /**
     * True unless linkUrl is empty or only whitespace, so a linkUrl of "  " counts as having no
     * link.
     */
    fun hasLinkUrl(): Boolean {
        return !linkUrl.isBlank()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CampaignFeedbackButton) return false

        if (type != other.type) return false
        if (label != other.label) return false
        if (linkUrl != other.linkUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + linkUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "CampaignFeedbackButton(type=$type, label=$label, linkUrl=$linkUrl)"
    }
}
