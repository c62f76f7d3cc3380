/*
 * Converts network response objects into the app's model types through extension functions. Coded
 * string fields are upper-cased with Locale.US and compared with enum constant names, falling back
 * to a default constant such as UNKNOWN or NONE where one is given, while missing text and ids
 * mostly become empty strings or fixed numbers. List mappers apply the single-item mapper to each
 * element in order, and the search banner mapper merges three keyword lists, each tagged with its
 * service type.
 */
package app.api

import com.kakao.beauty.data.api.response.taldanor.AccountResponse
import com.kakao.beauty.data.api.response.taldanor.AgreementResponse
import com.kakao.beauty.data.api.response.taldanor.AppInfoResponse
import com.kakao.beauty.data.api.response.taldanor.BrazeAccountResponse
import com.kakao.beauty.data.api.response.taldanor.BrazePropertyResponse
import com.kakao.beauty.data.api.response.taldanor.CheckMobileCertificationCodeResponse
import com.kakao.beauty.data.api.response.taldanor.MobileCertificationResponse
import com.kakao.beauty.data.api.response.taldanor.PolicyResponse
import com.kakao.beauty.data.api.response.taldanor.RegionResponse
import com.kakao.beauty.data.api.response.taldanor.SearchBannerItemResponse
import com.kakao.beauty.data.api.response.taldanor.SearchBannerResponse
import com.kakao.beauty.data.api.response.taldanor.WebLinkResponse
import com.kakao.beauty.model.taldanor.AppLink
import com.kakao.beauty.model.taldanor.EventPopup
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.ServicePolicy
import com.kakao.beauty.model.taldanor.ServicePolicyStatus
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.UpdateType
import java.util.Locale
import app.model2.Account2
import app.model2.BrandShop
import app.model2.BrazeAccount
import app.model2.BrazeProperty
import app.model2.MobileVerificationCodeInfo
import app.model2.Region
import app.model2.UpdateInfo

/**
 * Builds Account2 by position: a missing accountId becomes -1 and two slots get null. Each gender
 * string is upper-cased and matched by name, so "female" resolves only if Gender has a FEMALE
 * constant, and anything absent or unmatched stays null.
 */
fun AccountResponse.toAccountInfo(): Account2 {
    return Account2(id,
            accountId ?: -1L,
            sleep,
            talkUserId,
            email,
            null,
            phoneNumber,
            null,
            birthDay,
        gender?.toUpperCase(Locale.US)?.let { it -> Gender.values().firstOrNull { g -> g.name == it } },

            kakaoAccountGender?.toUpperCase(Locale.US)?.let { it -> Gender.values().firstOrNull { g -> g.name == it } })
}

/**
 * kind is upper-cased without a null check, and any name that is not an AppLink.Type constant
 * becomes UNKNOWN; a missing logo image becomes an empty string.
 */
fun WebLinkResponse.toAppLink(): AppLink {
    return AppLink(
            type = kind.toUpperCase(Locale.US).let { it -> AppLink.Type.values().firstOrNull { t -> t.name == it } }
                    ?: AppLink.Type.UNKNOWN,
            text = text,
            appLinkUrl = url,
            imageUrl = logoImageUrl ?: "")
}

fun CheckMobileCertificationCodeResponse.isSuccess(): Boolean {
    return this.success
}

fun List<WebLinkResponse>.toAppLinks(): List<AppLink> {
    return map { it.toAppLink() }
}

/**
 * Tags each banner item with the caller's service type; a missing image URL becomes an empty
 * string.
 */
private fun SearchBannerItemResponse.toSearchBanner(serviceType: ServiceType): BrandShop {
    return BrandShop(
            serviceType = serviceType,
            appLink = appLink,
            imageUrl = imageUrl ?: "",
            text = text)
}

private fun List<SearchBannerItemResponse>.toSearchBannerList(serviceType: ServiceType): List<BrandShop> {
    return map { it.toSearchBanner(serviceType) }
}

/**
 * Concatenates hair, then nail, then esthetic items, so 2 hair, 0 nail and 1 esthetic keyword give
 * three banners with the hair ones first.
 */
fun SearchBannerResponse.toSearchBanners(): List<BrandShop> {
    return brandKeywords.toSearchBannerList(ServiceType.HAIR) +
            nailBrandKeywords.toSearchBannerList(ServiceType.NAIL) +
            estheticBrandKeywords.toSearchBannerList(ServiceType.ESTHETIC)
}

fun BrazeAccountResponse.toBrazeAccount(): BrazeAccount {
    return BrazeAccount(
            brazeId = brazeId,
            brazeProperty = brazeProperty.toBrazeProperties())
}

fun BrazePropertyResponse.toBrazeProperty(): BrazeProperty {
    return BrazeProperty(
            name = name,
            treatmentDate = treatmentDate)
}

fun List<BrazePropertyResponse>.toBrazeProperties(): List<BrazeProperty> {
    return map { it.toBrazeProperty() }
}

/**
 * A missing event id becomes 0 and missing URLs become empty strings. An absent or unrecognised
 * closing type becomes NONE, so a popup always has a closing type.
 */
fun AppInfoResponse.toEventPopup(): EventPopup {
    return EventPopup(
            eventId = eventId ?: 0L,
            imageUrl = eventUrl ?: "",
            linkUri = linkScheme ?: "",
            hasPopup = hasPopup,
            closingType = closingType?.toUpperCase(Locale.US)
                    ?.let { EventPopup.ClosingType.values().firstOrNull { type -> type.name == it } }
                    ?: EventPopup.ClosingType.NONE)
}

/**
 * Returns true when the upper-cased gender is IN_PRIVATE or names any Gender constant. Because let
 * runs even on null, a missing gender matches neither test and gives false.
 */
fun AccountResponse.isPrivateAccount(): Boolean {
    return gender?.toUpperCase(Locale.US).let { g -> g == "IN_PRIVATE" || Gender.values().firstOrNull { it.name == g } != null }
}

fun MobileCertificationResponse.toMobileCertification(): MobileVerificationCodeInfo {
    return MobileVerificationCodeInfo(
            startDate = datetime, codeLength = digits, key = key)
}

/**
 * shortRegionName joins the non-blank mname2 and mname3 with one space, so "A" and null give "A".
 * locatedSeoul reads the raw mid1 and mid2 rather than the defaulted values, so nulls in both give
 * false.
 */
fun RegionResponse.toRegion(location: SimpleLocation): Region {
    return Region(
            mid2 = this.mid2 ?: "",
            mname2 = this.mname2 ?: "",
            mname3 = this.mname3 ?: "",
            regionGroupId = this.groupRegionId ?: "",
            regionId = this.regionId ?: "",
            shortRegionName = listOf(this.mname2, this.mname3).filter { it.isNullOrBlank().not() }.joinToString(" "),
            longRegionName = this.regionName ?: "",
            location = location,
            locatedSeoul = (mid1 == "I") || (mid2 == "서울")
    )
}

/**
 * rawDataForType keeps the original type text even when it maps to UNKNOWN, so an unrecognised
 * value is not lost.
 */
fun PolicyResponse.toServicePolicy(): ServicePolicy {
    return ServicePolicy(
            title = title,
            isMandatory = required,
            type = type?.toUpperCase(Locale.US)
                    ?.let { t -> ServicePolicy.Type.values().firstOrNull { type -> type.name == t } }
                    ?: ServicePolicy.Type.UNKNOWN,
            rawDataForType = type,
            linkForAdditionalInfo = linkUrl ?: "")
}

fun List<PolicyResponse>.toServicePolicies(): List<ServicePolicy> {
    return map { it.toServicePolicy() }
}

/**
 * type is upper-cased without a null check. Unmatched names become UNKNOWN, and a missing
 * agreedTime becomes an empty string.
 */
fun AgreementResponse.toAgreement(): ServicePolicyStatus {
    return ServicePolicyStatus(
            type = type.toUpperCase(Locale.US).let { ServicePolicy.Type.values().firstOrNull { t -> t.name == it } }
                    ?: ServicePolicy.Type.UNKNOWN,
            agreed = agreed,
            agreedTime = agreedTime ?: "")
}

fun List<AgreementResponse>.toAgreements(): List<ServicePolicyStatus> {
    return map { it.toAgreement() }
}

/**
 * version passes through unchanged, and a missing or unrecognised update type becomes
 * UpdateType.NONE.
 */
fun AppInfoResponse.toAppUpdateInfo(): UpdateInfo {
    return UpdateInfo(
            versionName = version,
            updateType = updateType?.toUpperCase(Locale.US)?.let { u -> UpdateType.values().firstOrNull { u == it.name } }
                    ?: UpdateType.NONE)
}
