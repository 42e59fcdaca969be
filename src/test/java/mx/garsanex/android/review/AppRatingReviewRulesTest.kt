package mx.garsanex.android.review

import java.util.Calendar
import mx.garsanex.android.review.AppRatingReviewViewModel.Companion.MIN_MONTHS_TO_REVIEW
import mx.garsanex.core.extensions.getMonthDifferenceToCurrentDate
import mx.garsanex.core.extensions.mapJsonStringToObject
import mx.garsanex.toggle.data.model.ToggleFeatureApiResponse
import mx.garsanex.toggle.data.model.isEnabled
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job 61: the in-app review is asked for only where the "app_rating_review" Remote Config entry is
 * on for the country, and at most once in MIN_MONTHS_TO_REVIEW months. (Remote Config has no
 * values offline, so the two rules the view model combines are checked on their own.)
 */
class AppRatingReviewRulesTest {

    @Test
    fun reviewIsOnPerCountryAndWaitsFourMonthsAfterTheLastOne() {
        val toggle = """[{"enabled":true,"country_code":"mx"},{"enabled":false,"country_code":"br"}]"""
            .mapJsonStringToObject(Array<ToggleFeatureApiResponse>::class.java)
        assertTrue(toggle.isEnabled("mx"))
        assertFalse(toggle.isEnabled("br"))
        assertFalse(toggle.isEnabled("pe"))
        assertFalse((null as Array<ToggleFeatureApiResponse>?).isEnabled("mx"))

        fun monthsAgo(months: Int) = Calendar.getInstance().apply { add(Calendar.MONTH, -months) }.timeInMillis
        assertTrue(getMonthDifferenceToCurrentDate(AppRatingReviewViewModel.DEFAULT_TIME) >= MIN_MONTHS_TO_REVIEW)
        assertTrue(getMonthDifferenceToCurrentDate(monthsAgo(4)) >= MIN_MONTHS_TO_REVIEW)
        assertFalse(getMonthDifferenceToCurrentDate(monthsAgo(3)) >= MIN_MONTHS_TO_REVIEW)
        assertFalse(getMonthDifferenceToCurrentDate(System.currentTimeMillis()) >= MIN_MONTHS_TO_REVIEW)
    }
}
