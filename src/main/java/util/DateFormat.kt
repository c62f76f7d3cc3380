package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats these epoch milliseconds as "yyyyMMdd" in the default time zone; the time of day is dropped.
 */
fun Long.yyyyMMdd(): String {
    return SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(Date(this))
}
