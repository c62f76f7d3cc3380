/*
 * Checks the mappers that turn API response objects into app models. Each test builds the response
 * interfaces as anonymous objects with fixed values, calls one mapping extension and asserts the
 * subtype or fields of the result, mostly how types, nulls and blanks are handled.
 */
package unnamed

import app.model2.AppNotice
import app.model2.MapItem
import com.kakao.beauty.data.api.response.taldanor.AroundReservationTimeResponse
import com.kakao.beauty.data.api.response.taldanor.MessageContentResponse
import com.kakao.beauty.data.api.response.taldanor.MessageResponse
import com.kakao.beauty.data.api.response.taldanor.NailKeywordResponse
import com.kakao.beauty.data.api.response.taldanor.ProfileCodeResponse
import com.kakao.beauty.data.api.response.taldanor.ScheduleTimeResponse
import com.kakao.beauty.data.api.response.taldanor.SearchLocalResponse
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.StyleTagV2
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MapperTest {

    /**
     * Only the content type, the main content and the additional contents vary; the fixed linkUrl
     * "link" is what the notice assertions below read.
     */
    private fun message(type: String, content: String?, contents: List<MessageContentResponse>?) =
        object : MessageResponse {
            override val id = "m1"
            override val contentType = type
            override val ad = false
            override val title = "title"
            override val iconUrl = "icon"
            override val linkUrl = "link"
            override val buttonLabel: String? = null
            override val content = content
            override val additionalContents = contents
            override val publishedDate = "2024-01-01"
        }

    @Test
    fun messagesMapByContentTypeIgnoringCase() {
        val image = object : MessageContentResponse {
            override val linkUrl = "l"
            override val url = "image-url"
        }
        // With a null content and one additional content, the image notice takes its image from
        // that content's url and has an empty message. Its app link is the message's own "link",
        // not the content's "l".
        val imageNotice = message("image", null, listOf(image)).toMessage() as AppNotice.ImageNotice
        assertEquals("image-url", imageNotice.imageUrl)
        assertEquals("", imageNotice.message)
        assertFalse(imageNotice.confirm)
        assertEquals("link", imageNotice.appLink)
        // Upper-case "VIDEO" and mixed-case "Button" still pick their notice types, so the content
        // type is expected to match ignoring case.
        assertTrue(message("VIDEO", "c", null).toMessage() is AppNotice.DefaultNotice)
        assertTrue(message("Button", "c", null).toMessage() is AppNotice.ButtonNotice)
    }

    private fun local(type: String, addressName: String?) = object : SearchLocalResponse {
        override val text = "text"
        override val latitude = 1.0
        override val longitude = 2.0
        override val type = type
        override val addressName = addressName
        override val favorite: Boolean? = null
    }

    @Test
    fun searchResultsDropUnknownTypesAndKeepThePlaceAddress() {
        // Three inputs give two results. The lowercase "place" entry, which also has no address,
        // is expected to be left out, and the others keep their input order; the null favorite
        // comes out false.
        val results = listOf(local("PLACE", "road 1"), local("place", null), local("ADDRESS", null)).toSearchResults()
        assertEquals(2, results.size)
        val place = results[0] as MapItem.Place
        assertEquals("text", place.name)
        assertEquals("road 1", place.contents)
        assertFalse(place.favorite)
        assertTrue(results[1] is MapItem.Address)
    }

    @Test
    fun profileCodeTextLosesEmojiOnlyWhenAsked() {
        val code = object : ProfileCodeResponse {
            override val code = "C1"
            override val text = "곱슬 \uD83D\uDE00"
        }
        // Without emoji, the space before the emoji goes too, leaving "곱슬"; the list mapper keeps
        // the text whole.
        assertEquals("곱슬", code.toProfileCode(useEmoji = false).text)
        assertEquals("곱슬 \uD83D\uDE00", listOf(code).toProfileCodeList().single().text)
    }

    @Test
    fun timeSlotDefaultsMissingEventToNoEvent() {
        fun slot(type: String?) = object : ScheduleTimeResponse {
            override val time = "10:00"
            override val eventPrice: Int? = null
            override val eventType = type
            override val warningCancellation = true
        }.toTimeSlot()
        // A null or blank event type both count as no event, and a null event price becomes 0.
        assertFalse(slot(null).hasEventType)
        assertFalse(slot(" ").hasEventType)
        assertTrue(slot("TIME_SALE").hasEventType)
        assertEquals(0, slot(null).eventPrice)
        assertTrue(slot(null).warningCancellation)
    }

    @Test
    fun reservationTimesStartAtStartHourOnlyOnTheFirstDay() {
        val response = object : AroundReservationTimeResponse {
            override val startDate = "2024-03-01"
            override val startHour = 22
            override val period = 2
        }
        val zone = ZoneId.systemDefault()
        // Epoch millis of a March 2024 day and hour in the system default zone, so the
        // expectations are local times on whatever machine runs the test.
        fun millis(day: Int, hour: Int) =
            LocalDate.of(2024, 3, day).atTime(hour, 0).atZone(zone).toInstant().toEpochMilli()
        val map = response.toReservationTimeMap()
        // Starting on 1 March at 22:00 for 2 days, each day is keyed by its midnight. The first
        // day holds only its 22 and 23 o'clock slots and the second day all 24 hours; a period of
        // 0 gives an empty map.
        assertEquals(listOf(millis(1, 0), millis(2, 0)), map.keys.toList())
        assertEquals(listOf(millis(1, 22), millis(1, 23)), map[millis(1, 0)])
        assertEquals(24, map[millis(2, 0)]!!.size)
        assertTrue(object : AroundReservationTimeResponse {
            override val startDate = "2024-03-01"
            override val startHour = 0
            override val period = 0
        }.toReservationTimeMap().isEmpty())
    }

    @Test
    fun aNailKeywordWithOnlyAShapeBecomesAShapeTag() {
        val keyword = object : NailKeywordResponse {
            override val category = "NAILCARE"
            override val keywordType = "SHAPE"
            override val text = "라운드"
            override val tagId: String? = null
            override val shape = "ROUND"
            override val color: String? = null
        }
        // With no tag id or color, the shape and text fill a NailShape tag, and the category
        // string becomes ProductCategory.NAILCARE.
        assertEquals(listOf(StyleTagV2.NailShape("ROUND", "라운드", ProductCategory.NAILCARE)), listOf(keyword).toStyleTags())
    }
}
