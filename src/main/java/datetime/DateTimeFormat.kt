package datetime

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats epoch milliseconds as "yyyy-MM-dd'T'HH:mm:ss" in the default time zone.
 */
fun formatDateTime(timeMs: Long): String {
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREA).format(Date(timeMs))
}
