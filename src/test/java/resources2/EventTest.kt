/*
 * Checks that Event hands its content out only once, and that EventObserver passes an event on
 * only the first time it sees it.
 */
package resources2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EventTest {

    @Test
    fun contentIsHandedOutOnceButCanAlwaysBePeeked() {
        val event = Event("x")
        assertEquals("x", event.getContentIfNotHandled())
        // After the first read the event counts as handled, so a second read gives null while
        // peekContent still returns the value.
        assertNull(event.getContentIfNotHandled())
        assertEquals("x", event.peekContent())
    }

    @Test
    fun observerSkipsAnEventAlreadyHandled() {
        val seen = mutableListOf<String>()
        val observer = EventObserver<String> { seen += it }
        val event = Event("x")
        observer.onChanged(event)
        observer.onChanged(event)
        assertEquals(listOf("x"), seen)
    }
}
