/*
 * Checks how campaign groups become theme items at a given moment. Campaigns outside their
 * start–end period, with an empty end, with no containers or of an unknown type are expected to be
 * dropped. The others keep their order and their group's id, and each type fills either the app
 * link or the api url.
 */
package unnamed

import app.model2.ThemeItem
import com.kakao.beauty.data.api.response.taldanor.CampaignGroupResponse
import com.kakao.beauty.data.api.response.taldanor.CampaignResponse
import com.kakao.beauty.data.api.response.taldanor.TargetPageResponse
import java.text.SimpleDateFormat
import org.junit.Assert.assertEquals
import org.junit.Test

class CampaignMapperTest {

    private fun campaign(
        id: Long,
        type: String,
        end: String = "2024-01-31 23:59:59",
        apiUrl: String? = null,
        containers: List<String> = listOf("HOME"),
    ) = object : CampaignResponse {
        override val id = id
        override val containers = containers
        override val title = "t$id"
        override val imageUrl = "img"
        override val startDateTime = "2024-01-01 00:00:00"
        override val endDateTime = end
        override val campaignType = type
        override val appLinkUrl: String? = "app://link"
        override val targetPages = emptyList<TargetPageResponse>()
        override val apiUrl = apiUrl
    }

    @Test
    fun campaignsOutsideTheirPeriodOrWithoutContainersAreDroppedAndCallsUseTheApiUrl() {
        val group = object : CampaignGroupResponse {
            override val id = 7L
            override val campaigns = listOf(
                campaign(1, "container_call_banner", apiUrl = "#/coupon#1"),
                campaign(2, "LINK_DIALOG"),
                campaign(3, "LINK_DIALOG", end = "2024-01-10 00:00:00"),
                campaign(4, "CONTAINER_LINK_BANNER", containers = emptyList()),
                campaign(5, "UNKNOWN_TYPE"),
            )
        }
        // Mid-January, so campaign 3, which ended on the 10th, is left out only because of its
        // period.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-01-15 12:00:00")!!
        val items = listOf(group).toCampaignItemsForGroups(now)
        assertEquals(listOf(1L, 2L), items.map { it.id })
        // The lowercase "container_call_banner" still maps to a container, whose link url is empty
        // and whose api url is "#/coupon#1" with both '#' removed.
        val banner = items[0] as ThemeItem.Container
        assertEquals("", banner.linkUrl)
        assertEquals("/coupon1", banner.apiUrl)
        assertEquals(7L, banner.groupId)
        val dialog = items[1] as ThemeItem.Dialog2
        assertEquals("app://link", dialog.linkUrl)
        assertEquals("", dialog.apiUrl)
    }

    @Test
    fun aCampaignWithAnEmptyEndIsDroppedAndTheOthersStay() {
        val group = object : CampaignGroupResponse {
            override val id = 7L
            override val campaigns = listOf(campaign(1, "LINK_DIALOG", end = ""), campaign(2, "LINK_DIALOG"))
        }
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-01-15 12:00:00")!!
        assertEquals(listOf(2L), listOf(group).toCampaignItemsForGroups(now).map { it.id })
    }
}
