/*
 * Opens the account hub for a signed-in user against the stub backend. It checks where two menu
 * rows lead and how the header writes the wallet balance for each country. menu() waits for the
 * redrawn list before anything is tapped. walletBalanceShown builds a new activity on each call,
 * so a pointAppAt between calls changes what it reads.
 */
package mx.garsanex.account.user

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.account.R
import mx.garsanex.account.user.orders.OrdersActivity
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class AccountActivityTest {

    /**
     * The menu rows by title, once the account has loaded: the menu is drawn again then (with
     * referrals for a user the club admits), which moves the rows.
     */
    private fun AccountActivity.menu() = awaitValue {
        // The map stays null until a row titled with referral_title exists, which keeps awaitValue
        // polling past the first draw; with duplicate titles, associateBy keeps the last row.
        rows(R.id.account_options_recycler, atLeast = 2)
            .associateBy { it.findViewById<TextView>(R.id.account_option_title)!!.text.toString() }
            .takeIf { getString(R.string.referral_title) in it }
    }

    @Test
    fun myOrdersOpensTheNativeListWhileOrdersV2IsOff() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()

        // getValue throws when no row carries the title, failing the test before any tap.
        tap(activity.menu().getValue(activity.getString(R.string.my_orders)))

        assertEquals(OrdersActivity::class.java.name, awaitValue { shadowOf(activity).nextStartedActivity }.component?.className)
    }

    @Test
    fun helpOpensTheSupportChat() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()

        tap(activity.menu().getValue(activity.getString(R.string.do_you_need_help)))

        val chat = awaitValue { shadowOf(activity).nextStartedActivity }
        // Help leaves the app through a view intent on a link, not through one of the app's
        // activities.
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertEquals("https://wa.me/5215500000000", chat.dataString)
    }

    /** The wallet balance the hub's header shows; its dark text for a non-member (Ana) stands on the plain view, not the club's gradient. */
    private fun walletBalanceShown(): String {
        // A fresh activity on each call, so the balance follows the country the app currently
        // points at.
        val balance = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
            .findViewById<View>(R.id.account_loyalty_balance_view)!!
        val amount = balance.findViewById<TextView>(mx.garsanex.styling.R.id.wallet_balance_amount_text_view)!!
        // Empty text means the balance has not loaded yet; ifEmpty turns it into null, so
        // awaitValue keeps waiting.
        return awaitValue { amount.text.toString().ifEmpty { null } }
            .also { assertNull(generateSequence<View>(amount) { it.parent as? View }.takeWhile { it !== balance }.firstNotNullOfOrNull { it.background }) }
    }

    @Test
    fun theWalletBalanceIsWrittenInTheCountrysMoney() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        assertEquals("$50.00", walletBalanceShown())

        // The stub's balance of 50, written the Mexican way above, must now come out in Brazil's
        // format after pointing the app at "br".
        pointAppAt(backend, "br")
        assertEquals("R$ 50,00", walletBalanceShown())
    }
}
