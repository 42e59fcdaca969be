package mx.garsanex.styling.extension

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import java.util.Calendar
import mx.garsanex.core.extensions.subtractYears

private const val MIN_AGE_LIMIT = 18

/** validators for the minimum adult age. Used for date picker validations */
private val minAgeDateValidators = listOf(
    DateValidatorPointBackward.before(getMinAdultAgeInMillis())
)

/** returns a calendar restriction so the user cannot select a date less than 18 years ago */
fun getMinAdultAgeCalendarConstraints(): CalendarConstraints {
    // Opens the picker at the boundary date 18 years back, where selection ends.
    return CalendarConstraints.Builder()
        .setOpenAt(getMinAdultAgeInMillis())
        .setValidator(createDateValidator())
        .build()
}

/** return a long value that represents the minimum age accepted */
private fun getMinAdultAgeInMillis(): Long {
    val calendar = Calendar.getInstance()
    val calendarWithLimit = calendar.subtractYears(MIN_AGE_LIMIT)

    return calendarWithLimit.timeInMillis
}

val minAdultAgeCalendarConstraints: CalendarConstraints
    @JvmName("minAdultAgeCalendarConstraints") get() = getMinAdultAgeCalendarConstraints()

private fun createDateValidator(): CalendarConstraints.DateValidator {
    // allOf accepts a date only if every validator in the list accepts it.
    return CompositeDateValidator.allOf(minAgeDateValidators)
}
