/*
 * Converts analytics event models into the tracking library's Click, ViewImpContent, Meta and
 * EcommerceContent objects, and into flat parameter maps for impression providers. Each builder
 * copies only non-blank fields, so missing values stay unset instead of being sent as empty
 * strings. Content names have newlines replaced with spaces and are trimmed first. The
 * parameter-map functions find the provider by its upper-cased name, and only TOROS gets its own
 * keys; its click and impression maps need the same two ids.
 */
package app.tracking

import analytics.events.AnalyticsEvent2.ClickInfo
import analytics.events.AnalyticsEvent2.Content
import analytics.events.AnalyticsEvent2.Purchase
import analytics.events.AnalyticsEvent2.ScreenInfo
import com.kakao.beauty.analytics.AnalyticsManager
import com.kakao.beauty.analytics.model.ImpressionProvider
import com.kakao.tiara.data.Click
import com.kakao.tiara.data.EcommerceContent
import com.kakao.tiara.data.Meta
import com.kakao.tiara.data.ViewImpContent
import java.util.Locale

/**
 * Layers fill layer1 to layer3 by index. A list with fewer than three entries leaves the rest
 * unset, and entries after the third are ignored. With no content, only the layers are set.
 */
fun ClickInfo.buildClick(content: Content? = null) : Click {
    val builder = Click.Builder()
    layers.getOrNull(0)?.let {
        builder.layer1(it)
    }
    layers.getOrNull(1)?.let {
        builder.layer2(it)
    }
    layers.getOrNull(2)?.let {
        builder.layer3(it)
    }
    // The let follows a nullable chain without a safe call, so the lambda runs even when content
    // or name is null, and the isNullOrBlank check skips it. For example, "New\nItem " becomes
    // "New Item".
    content?.name?.replace("\n", " ")?.trim().let {
        if (!it.isNullOrBlank()) builder.copy(it)
    }
    content?.linkUrl.let {
        if (!it.isNullOrBlank()) builder.clickUrl(it)
    }
    content?.imageUrl.let {
        if (!it.isNullOrBlank()) builder.image(it)
    }
    // Position is converted to text for ordNum, so position 3 gives "3".
    content?.position?.let {
        builder.ordNum(it.toString())
    }
    content?.impressionType.let {
        if (!it.isNullOrBlank()) builder.impressionType(it)
    }
    content?.impressionId.let {
        if (!it.isNullOrBlank()) builder.impressionId(it)
    }
    content?.impressionProvider.let {
        if (!it.isNullOrBlank()) builder.impressionProvider(it)
    }

    return builder.build()
}

/**
 * Maps layers the same way as buildClick. Impression fields go to impId, impProvider, impType and
 * impOrdNum, and the content's own identity fields are set as well.
 */
fun ClickInfo.buildViewImpContent(content: Content?) : ViewImpContent {
    val builder = ViewImpContent.Builder()
    layers.getOrNull(0)?.let {
        builder.layer1(it)
    }
    layers.getOrNull(1)?.let {
        builder.layer2(it)
    }
    layers.getOrNull(2)?.let {
        builder.layer3(it)
    }
    content?.impressionId.let {
        if (!it.isNullOrBlank()) builder.impId(it)
    }
    content?.impressionProvider.let {
        if (!it.isNullOrBlank()) builder.impProvider(it)
    }
    content?.impressionType.let {
        if (!it.isNullOrBlank()) builder.impType(it)
    }
    content?.position?.let {
        builder.impOrdNum(it.toString())
    }
    content?.name?.replace("\n", " ")?.trim().let {
        if (!it.isNullOrBlank()) builder.name(it)
    }
    content?.id.let {
        if (!it.isNullOrBlank()) builder.id(it)
    }
    content?.type.let {
        if (!it.isNullOrBlank()) builder.type(it)
    }
    content?.category.let {
        if (!it.isNullOrBlank()) builder.category(it)
    }
    content?.providerName.let {
        if (!it.isNullOrBlank()) builder.provider(it)
    }
    // Both authorId and authorName are passed to author. When both are non-blank, authorName is
    // passed last.
    content?.authorId.let {
        if (!it.isNullOrBlank()) builder.author(it)
    }
    content?.authorName.let {
        if (!it.isNullOrBlank()) builder.author(it)
    }

    return builder.build()
}

fun Content.buildMeta() : Meta {
    val builder = Meta.Builder()
    name?.replace("\n", " ")?.trim().let{
        if (!it.isNullOrBlank()) builder.name(it)
    }
    id.let{
        if (!it.isNullOrBlank()) builder.id(it)
    }
    type.let{
        if (!it.isNullOrBlank()) builder.type(it)
    }
    category.let{
        if (!it.isNullOrBlank()) builder.category(it)
    }
    providerName.let{
        if (!it.isNullOrBlank()) builder.provider(it)
    }
    providerId.let{
        if (!it.isNullOrBlank()) builder.providerId(it)
    }
    providerType.let{
        if (!it.isNullOrBlank()) builder.providerType(it)
    }
    authorName.let{
        if (!it.isNullOrBlank()) builder.author(it)
    }
    authorId.let{
        if (!it.isNullOrBlank()) builder.authorId(it)
    }
    imageUrl.let{
        if (!it.isNullOrBlank()) builder.image(it)
    }
    // Tags are joined with commas and no spaces, so ["a","b"] becomes "a,b". A null or empty list
    // sets nothing.
    tags.let {
        if(!it.isNullOrEmpty()) builder.tags(it.joinToString(","))
    }

    return builder.build()
}

fun Purchase.buildEcommerceContent(): EcommerceContent {
    val builder = EcommerceContent.Builder()
    // productName is passed to name without the blank check used for the other fields.
    builder.name(productName)

    if (!id.isNullOrBlank()) builder.orderNo(id)
    if (!productId.isNullOrBlank()) builder.id(productId)
    if (!productType.isNullOrBlank()) builder.type(productType)
    if (!productCategory.isNullOrBlank()) builder.category(productCategory)
    if (!providerName.isNullOrBlank()) builder.provider(providerName)
    if (!providerId.isNullOrBlank()) builder.providerId(providerId)
    if (!providerType.isNullOrBlank()) builder.providerType(providerType)
    // Author fields of a purchase are reported as affiliate and affiliateId.
    if (!authorName.isNullOrBlank()) builder.affiliate(authorName)
    if (!authorId.isNullOrBlank()) builder.affiliateId(authorId)

    return builder.build()
}

fun Content.buildImpressionParams(
    screenInfo: ScreenInfo,
    limitAdTrackingEnabled: Boolean,
    screenContent: Content?
): Map<String, Any> {
    // Enum constant names are compared with the provider string upper-cased under Locale.US, so
    // "toros" matches TOROS whatever the device locale is. A null or unknown provider returns an
    // empty map.
    val impressionProvider = ImpressionProvider.values().firstOrNull {
        it.name == this.impressionProvider?.uppercase(Locale.US)
    } ?: return emptyMap()

    return when (impressionProvider) {
        ImpressionProvider.TOROS -> buildTorosImpressionParams(screenInfo, limitAdTrackingEnabled, screenContent)
        else -> emptyMap()
    }
}

fun Content.buildClickParams(
    screenInfo: ScreenInfo,
    limitAdTrackingEnabled: Boolean,
    screenContent: Content?
): Map<String, Any> {
    val impressionProvider = ImpressionProvider.values().firstOrNull {
        it.name == this.impressionProvider?.uppercase(Locale.US)
    }

    val params = HashMap<String, Any>()
    // A missing last event id is sent as an empty string. This map is returned only for providers
    // other than TOROS, including null or unknown ones.
    params["previous_action_name"] = AnalyticsManager.lastEventId ?: ""

    // Toros content gets its own parameter set; anything else only reports the previous action
    return when (impressionProvider) {
        ImpressionProvider.TOROS -> buildTorosClickParams(screenInfo, limitAdTrackingEnabled, screenContent)
        else -> params.toMap()
    }
}

/**
 * Returns an empty map unless both id and impressionId are non-blank. The id becomes
 * toros_event_meta_id.
 */
private fun Content.buildTorosClickParams(
    screenInfo: ScreenInfo,
    limitAdTrackingEnabled: Boolean,
    screenContent: Content?
) : Map<String, Any> {
    val params = HashMap<String, Any>()
    val eventId = this.id
    if (eventId.isNullOrBlank()) return params

    val impressionId = this.impressionId
    if (impressionId.isNullOrBlank()) return params

    params["toros_imp_id"] = impressionId
    // Reports "uuid" when ad tracking is limited and "adid" otherwise.
    params["toros_user_id_type"] = if (limitAdTrackingEnabled) "uuid" else "adid"
    params["toros_action_type"] = "click"
    // When screenContent or its id is null, section and pageName are joined with an underscore, so
    // section "home" and pageName "main" give "home_main".
    params["toros_page_meta_id"] = screenContent?.id ?: "${screenInfo.section}_${screenInfo.pageName}"
    params["toros_event_meta_id"] = eventId

    return params
}

/**
 * Applies the same id checks and shared keys as the click variant, but has no action type and no
 * event meta id.
 */
fun Content.buildTorosImpressionParams(
    screenInfo: ScreenInfo,
    limitAdTrackingEnabled: Boolean,
    screenContent: Content?
) : Map<String, Any> {
    val params = HashMap<String, Any>()
    val eventId = this.id
    if (eventId.isNullOrBlank()) return params

    val impressionId = this.impressionId
    if (impressionId.isNullOrBlank()) return params

    params["toros_imp_id"] = impressionId
    params["toros_user_id_type"] = if (limitAdTrackingEnabled) "uuid" else "adid"
    params["toros_page_meta_id"] = screenContent?.id ?: "${screenInfo.section}_${screenInfo.pageName}"

    return params
}
