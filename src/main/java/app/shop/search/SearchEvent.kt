/*
 * Analytics events for a search request and its result. Each turns terms, term type and count into
 * an AnalyticsEvent2.SearchInfo for the base class and exposes its screen through the abstract
 * screen property.
 */
package app.shop.search

import analytics.events.AnalyticsEvent2
import app.navigation.AppPage
import com.kakao.beauty.taldanor.analytics.toSearchType
import com.kakao.beauty.model.taldanor.SearchTermsType
import java.util.Locale

sealed class SearchEvent(open val info: AnalyticsEvent2.SearchInfo, private val screen2: AppPage, private val content: AnalyticsEvent2.Content? = null) {

    abstract val screen: AppPage

    /**
     * The mapped search type's enum name is lowercased with Locale.US, so the value does not
     * change with the device locale. count defaults to -1 when not given.
     */
    data class Request(
            private val terms: String,
            val termsType: SearchTermsType,
            private val count: Int = -1,
            override val screen: AppPage)
        : SearchEvent(
            info = AnalyticsEvent2.SearchInfo(terms, termsType.toSearchType().name.lowercase(Locale.US), count),
            screen2 = screen)

    data class Result(
            private val terms: String,
            val termsType: SearchTermsType,
            private val count: Int = -1,
            override val screen: AppPage)
        : SearchEvent(
            info = AnalyticsEvent2.SearchInfo(terms, termsType.toSearchType().name.lowercase(Locale.US), count),
            screen2 = screen)
}
