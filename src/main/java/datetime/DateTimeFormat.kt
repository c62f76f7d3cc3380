package datetime

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats epoch milliseconds as "yyyy-MM-dd'T'HH:mm:ss" in the default time zone. A time of 0 (or
 * less) is the app's "no time chosen" and gives an empty string, as the around search sends it.
 */
fun formatDateTime(timeMs: Long): String {
    if (timeMs <= 0L) return ""
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREA).format(Date(timeMs))
}
