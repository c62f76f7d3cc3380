/*
 * Describes one agreement item shown to the user, with hand-written value equality over all five
 * properties.
 */
package com.kakao.beauty.model.taldanor

class ServicePolicy(
    val title: String,
    val isMandatory: Boolean,
    val type: Type,
    val rawDataForType: String?,
    val linkForAdditionalInfo: String
) {
    /**
     * A link made only of whitespace counts as absent, because isNotBlank rejects it.
     */
    fun hasAdditionalInfoLink() = linkForAdditionalInfo.isNotBlank()

    enum class Type {
        PROFILE_ALLOW_AGREEMENT, LOCATION_ALLOW_AGREEMENT, APP_PUSH_ALLOW_AGREEMENT, MARKETING_PUSH_ALLOW_AGREEMENT,
        EVENT_MARKETING_ALLOW_AGREEMENT, ADD_PLUS_FRIEND, UNKNOWN, PRIVACY_USE_AGREEMENT,
        OVERSEAS_TRANSFER_ALLOW_AGREEMENT
    }

    /**
     * Two policies are equal only when all five properties match; a null rawDataForType equals
     * only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServicePolicy) return false

        if (title != other.title) return false
        if (isMandatory != other.isMandatory) return false
        if (type != other.type) return false
        if (rawDataForType != other.rawDataForType) return false
        if (linkForAdditionalInfo != other.linkForAdditionalInfo) return false

        return true
    }

    /**
     * Combines the same five properties with multiplier 31, so equal policies always get equal
     * hashes; a null rawDataForType adds 0.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (if (isMandatory) 1 else 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (rawDataForType?.hashCode() ?: 0)
        result = 31 * result + linkForAdditionalInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "ServicePolicy(title=$title, mandatory=$isMandatory, type=$type, rawDataForType=$rawDataForType, linkForAdditionalInfo=$linkForAdditionalInfo)"
    }
}
