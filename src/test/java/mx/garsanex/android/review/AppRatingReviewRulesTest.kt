package mx.garsanex.android.review

import java.util.Calendar
import mx.garsanex.android.review.AppRatingReviewViewModel.Companion.DEFAULT_TIME
import mx.garsanex.android.review.AppRatingReviewViewModel.Companion.MIN_MONTHS_TO_REVIEW
import mx.garsanex.core.extensions.getMonthDifferenceToCurrentDate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The in-app review is asked for at most once in MIN_MONTHS_TO_REVIEW months, counted in
 * calendar months from the stored last review (none stored reads as DEFAULT_TIME). The screen's
 * path is in ConfirmationAppRatingReviewTest.
 */
class AppRatingReviewRulesTest {

    @Test
    fun reviewWaitsFourCalendarMonthsAfterTheLastOne() {
        fun monthsAgo(months: Int) = Calendar.getInstance().apply { add(Calendar.MONTH, -months) }.timeInMillis
        assertTrue(getMonthDifferenceToCurrentDate(DEFAULT_TIME) >= MIN_MONTHS_TO_REVIEW)
        assertTrue(getMonthDifferenceToCurrentDate(monthsAgo(4)) >= MIN_MONTHS_TO_REVIEW)
        assertTrue(getMonthDifferenceToCurrentDate(monthsAgo(13)) >= MIN_MONTHS_TO_REVIEW)
        assertFalse(getMonthDifferenceToCurrentDate(monthsAgo(3)) >= MIN_MONTHS_TO_REVIEW)
        assertFalse(getMonthDifferenceToCurrentDate(System.currentTimeMillis()) >= MIN_MONTHS_TO_REVIEW)
    }
}
