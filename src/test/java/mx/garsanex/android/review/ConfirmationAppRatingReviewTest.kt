/*
 * Checks whether the order confirmation screen blocks back for an in-app review. With default stub
 * settings it does not. With a settings file that switches the review on for "mx", it does. After
 * updateLastAppRatingReview it does not again. Each check builds a new confirmation activity for
 * one of the first stub user's orders and waits for the review view model's first action.
 */
package mx.garsanex.android.review

import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import mx.garsanex.shopping.status.ConfirmationStateActivity
import mx.garsanex.storage.orders.domain.OrderPaymentStatus
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.storeZipCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The order confirmation asks for an in-app review (and holds back) when Remote Config
 * turns it on for the country and the shopper has no purchase left to refer; once reviewed, not
 * again within four months.
 */
@RunWith(AndroidJUnit4::class)
class ConfirmationAppRatingReviewTest {

    @Test
    fun confirmationAsksForAReviewWhenTheCountryHasItOn() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        storeZipCode()
        val order = backend.shop.orders.first { it.userId == backend.shop.users.first().id }
        val intent = ConfirmationStateActivity.createIntent(app, order.id.toString(), order.number, OrderPaymentStatus.NOT_CHARGED)
        // A new activity, and so a new activity-scoped view model, is made on each call. The
        // last-review time therefore has to carry over through storage, not view model state.
        fun confirm(): Pair<AppRatingReviewViewModel, AppRatingReviewActions> {
            val screen = Robolectric.buildActivity(ConfirmationStateActivity::class.java, intent).setup().get()
            val model = ViewModelProvider(screen)[AppRatingReviewViewModel::class.java]
            return model to awaitValue { model.appRatingReviewActionState.value }
        }

        // Under the default stub settings the review is off, so back stays unblocked.
        assertEquals(AppRatingReviewActions.OnBackPressedUnBlocked, confirm().second) // switch off
        val settings = File.createTempFile("settings", ".properties")
        // The flag is off for "br" and on for "mx". The blocked answer below therefore depends on
        // which entry matches the app's country.
        settings.writeText("""remoteconfig.app_rating_review=[{"enabled":false,"country_code":"br"},{"enabled":true,"country_code":"mx"}]""")
        // The stub backend reads its settings from the file named by this system property.
        System.setProperty("stubs.settings", settings.path)
        try {
            val (model, asked) = confirm()
            assertEquals(AppRatingReviewActions.OnBackPressedBlocked, asked)
            // This stores the current time as the last review, so the next confirmation is within
            // four months and does not ask.
            model.updateLastAppRatingReview() // what the review flow's end calls
            assertEquals(AppRatingReviewActions.OnBackPressedUnBlocked, confirm().second)
        } finally {
            // This runs in finally, so later tests get the default settings even when an assert
            // fails.
            System.clearProperty("stubs.settings")
            settings.delete()
        }
    }
}
