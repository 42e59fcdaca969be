package mx.garsanex.core.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A date picker selection (UTC midnight) as INPUT_BIRTH_DATE_FORMAT text.
 */
fun Long.millisToStringDate(): String =
    SimpleDateFormat(INPUT_BIRTH_DATE_FORMAT, Locale.getDefault())
        .apply { timeZone = TimeZone.getTimeZone(UTC) }
        .format(Date(this))

fun Calendar.subtractYears(years: Int): Calendar = apply { add(Calendar.YEAR, -years) }

/**
 * Calendar months from the given time to now, e.g. 31 January to 1 March gives 2.
 */
fun getMonthDifferenceToCurrentDate(timeInMillis: Long): Int {
    val then = Calendar.getInstance().apply { this.timeInMillis = timeInMillis }
    val now = Calendar.getInstance()
    return (now.get(Calendar.YEAR) - then.get(Calendar.YEAR)) * MONTHS_IN_YEAR +
        now.get(Calendar.MONTH) - then.get(Calendar.MONTH)
}

private const val UTC = "UTC"

private const val MONTHS_IN_YEAR = 12
