/*
 * Defines the closed set of analytics events the app can post, each an immutable value built from
 * the AnalyticsEvent2 payload types (ClickInfo, Content, ScreenInfo, SearchInfo, Purchase) plus a
 * map of custom properties. Because the base is sealed, a consumer can dispatch with an exhaustive
 * when, and adding a subtype makes the compiler flag every such when that lacks a branch for it.
 * Data subtypes compare by their fields, and the payload-free objects are singletons.
 */
package analytics.events

import analytics.events.AnalyticsEvent2.ClickInfo
import analytics.events.AnalyticsEvent2.Content
import analytics.events.AnalyticsEvent2.EmptyEvent
import analytics.events.AnalyticsEvent2.ScreenInfo
import analytics.events.AnalyticsEvent2.SearchInfo

sealed class AnalyticsEvent() {
    /**
     * One of four payload-free singletons (with Placeholder, Empty and PushActivated), so `is` and
     * `==` checks against it match the same instance.
     */
    object Nothing: AnalyticsEvent()

        /**
         * Same fields as ContentsClick minus isKind; data class equality also checks the class, so
         * a BrazeContentsClick never equals a ContentsClick even with identical fields.
         */
        data class BrazeContentsClick(
            val clickInfo: ClickInfo,
            val content: Content,
            val customProps: Map<String, Any?>? = emptyMap(),
            val searchInfo: SearchInfo? = null,
            val screenInfo: ScreenInfo? = null,
        ): AnalyticsEvent()

        /**
         * Mirrors Screen field for field; the separate type alone lets a when route it to a
         * different branch.
         */
        data class BrazeScreen(
            val screenInfo: ScreenInfo,
            val id: String = "",
            val content: Content? = null,
            val customProps: Map<String, Any?> = emptyMap(),
            ): AnalyticsEvent()

        data class BrazeClick(
            val clickInfo: ClickInfo,
            val screenInfo: ScreenInfo? = null,
            val customProps: Map<String, Any?> = emptyMap()
        ): AnalyticsEvent()

  /**
   * Unlike Screen, id has no default here, so every caller must supply one.
   */
  data class ScreenUsage constructor(
    val screenInfo: ScreenInfo,
    val id: String
  ): AnalyticsEvent()

  data class ScreenSearchUsage constructor(
    val screenInfo: ScreenInfo,
    val searchInfo: SearchInfo,
    val id: String
  ): AnalyticsEvent()

  /**
   * The Purchase payload is required, while screen and custom props may be left at their defaults.
   */
  data class Purchase(
    val purchase: AnalyticsEvent2.Purchase,
    val screenInfo: ScreenInfo? = null,
    val customProps: Map<String, Any?> = emptyMap()
  ): AnalyticsEvent()

  /**
   * customProps is nullable on this type (also on BrazeContentsClick, Like, ContentsExposure and
   * ContentsClick), so readers must handle null even though the default is an empty map.
   */
  data class Share(
    val clickInfo: ClickInfo,
    val content: Content,
    val screenInfo: ScreenInfo? = null,
    val customProps: Map<String, Any?>? = emptyMap()
  ): AnalyticsEvent()

  /**
   * A single type carries both values of the like flag, so a consumer must read like rather than
   * rely on the event type.
   */
  data class Like(
    val like: Boolean,
    val clickInfo: ClickInfo,
    val content: Content,
    val screenInfo: ScreenInfo? = null,
    val customProps: Map<String, Any?>? = emptyMap()
  ): AnalyticsEvent()

  data class PushMessageReception(
    val content: Content,
    val customProps: Map<String, Any?> = emptyMap()
  ): AnalyticsEvent()

  data class PushMessageSelection(
    val content: Content,
    val customProps: Map<String, Any?> = emptyMap()
  ): AnalyticsEvent()

  data class PushMessageDeepLinkSelection(
    val actionName: String = "",
    val customProps: Map<String, Any?> = emptyMap()
  ): AnalyticsEvent()

  data class CustomEvent(
    val actionName: String = "",
    val eventType: String = "",
    val customProps: Map<String, Any?> = emptyMap()
  ): AnalyticsEvent()

  data class Screen(
    val screenInfo: ScreenInfo,
    val id: String = "",
    val content: Content? = null,
    val customProps: Map<String, Any?> = emptyMap()
  ): AnalyticsEvent()

  /**
   * Shares every field with SearchResult; only the type tells the two apart, and actionName has no
   * default.
   */
  data class SearchRequest(
    val screenInfo: ScreenInfo,
    val actionName: String,
    val searchInfo: SearchInfo,
    val customProps: Map<String, Any?> = emptyMap(),
    val id: String = "",
    val content: Content? = null,
  ): AnalyticsEvent()

  data class SearchResult(
    val screenInfo: ScreenInfo,
    val actionName: String,
    val searchInfo: SearchInfo,
    val customProps: Map<String, Any?> = emptyMap(),
    val id: String = "",
    val content: Content? = null,
  ): AnalyticsEvent()

  data class ContentsExposure(
    val clickInfo: ClickInfo,
    val content: Content,
    val screenInfo: ScreenInfo? = null,
    val customProps: Map<String, Any?>? = emptyMap()
  ): AnalyticsEvent()

  /**
   * isKind defaults to false, so it is set only where a caller passes it.
   */
  data class ContentsClick(
    val clickInfo: ClickInfo,
    val content: Content,
    val customProps: Map<String, Any?>? = emptyMap(),
    val searchInfo: SearchInfo? = null,
    val screenInfo: ScreenInfo? = null,
    val isKind: Boolean = false
  ): AnalyticsEvent()

  data class Click(
    val clickInfo: ClickInfo,
    val screenInfo: ScreenInfo? = null,
    val customProps: Map<String, Any?> = emptyMap(),
    val isKind: Boolean = false
  ): AnalyticsEvent()

    /**
     * customProps has no default on this type, ViewContentList and AddToWishList, so callers must
     * pass a map, even an empty one.
     */
    data class ViewContent(
        val screenInfo: ScreenInfo,
        val purchase: AnalyticsEvent2.Purchase,
        val customProps: Map<String, Any?>,
        ): AnalyticsEvent()

    data class ViewContentList(
        val screenInfo: ScreenInfo,
        val purchase: AnalyticsEvent2.Purchase,
        val customProps: Map<String, Any?>,
    ): AnalyticsEvent()

    data class AddToWishList(
        val screenInfo: ScreenInfo,
        val purchase: AnalyticsEvent2.Purchase,
        val customProps: Map<String, Any?>,
    ): AnalyticsEvent()

    data class BeginCheckout(
        val purchase: AnalyticsEvent2.Purchase,
        val screenInfo: ScreenInfo? = null,
        val customProps: Map<String, Any?> = emptyMap(),
    ): AnalyticsEvent()

    data class PurchaseCancel(
        val purchase: AnalyticsEvent2.Purchase,
        val screenInfo: ScreenInfo? = null,
        val customProps: Map<String, Any?> = emptyMap(),
        ): AnalyticsEvent()

    /**
     * Carries nothing beyond the wrapped EmptyEvent.
     */
    data class CampaignDetails(
        val param: EmptyEvent
    ): AnalyticsEvent()


    object Placeholder: AnalyticsEvent()

        object Empty : AnalyticsEvent()

    /**
     * Posted at launch when the account has agreed to the overseas transfer that push needs. No
     * tracker handles it yet, so the manager drops it.
     */
    object PushActivated : AnalyticsEvent()
}
