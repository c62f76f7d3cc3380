/*
 * Immutable link entry made of a type tag, display text, a link url and an image url. It has
 * hand-written value semantics: equals, hashCode and toString cover all four fields, so two
 * entries with equal contents compare equal and hash alike.
 */
package com.kakao.beauty.model.taldanor

class AppLink(
    val type: Type,
    val text: String,
    val appLinkUrl: String,
    val imageUrl: String
) {
    enum class Type {
        POLICY,
        COMPANY_INFO,
        PRIVACY,
        FAIR_TRADE_COMMISSION,
        REQUEST,
        HELP,
        CONSULTING,
        TALDANOR_INTRO,
        LOCATION_CLAUSES,
        KAKAO_FIT_AD,
        ANDROID_OPEN_SOURCE,
        BANNER,
        BANNER1,
        BANNER2,
        BANNER3,
        UNKNOWN
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppLink) return false

        if (type != other.type) return false
        if (text != other.text) return false
        if (appLinkUrl != other.appLinkUrl) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    /**
     * Hashes the fields in the same order equals compares them, multiplying by 31 each time, so
     * equal objects always get equal hashes; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + appLinkUrl.hashCode()
        result = 31 * result + imageUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppLink(type=$type, text=$text, appLinkUrl=$appLinkUrl, imageUrl=$imageUrl)"
    }

}
