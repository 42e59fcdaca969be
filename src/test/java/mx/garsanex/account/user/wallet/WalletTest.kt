/*
 * Checks the wallet screen of a signed-in user: the balance card, the club logo, and the history
 * of movements grouped by month. Amounts are compared through localized, so the expected text uses
 * the same currency format as the screen. The month list must show January 2030 before December
 * 2029, with one movement in each: a 30 cashback tied to order 9001, and a 20 welcome bonus that
 * has an expiry date and no order line.
 */
package mx.garsanex.account.user.wallet

import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.account.R
import mx.garsanex.account.user.rows
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.stubs.backend.localized
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

// a Mexican user's phone: months are named in its language
@Config(qualifiers = "es-rMX")
@RunWith(AndroidJUnit4::class)
class WalletTest {

    /**
     * text reads a TextView by id inside any card or row, and fails the test if that id is
     * missing.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun showsTheBalanceAndItsMovementsByMonth() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        val activity = Robolectric.buildActivity(WalletActivity::class.java).setup().get()

        val balance = activity.findViewById<View>(R.id.wallet_balance_view)!!
        // ifEmpty { null } keeps awaitValue waiting until the balance has been filled in.
        assertEquals(localized(50.0), awaitValue { balance.text(R.id.amount_text_view).ifEmpty { null } })
        // the club's logo is a member's: Ana is only eligible
        assertEquals(View.GONE, balance.findViewById<View>(R.id.logo_image_view)!!.visibility)
        // the balance is the sum of the movements the history lists, newest month first
        val months = activity.rows(R.id.transactions_month_recycler, atLeast = 2)
        // The month names are Spanish and capitalised here, and 30 + 20 from the two movements
        // gives the 50 balance checked above.
        assertEquals(listOf("Enero 2030", "Diciembre 2029"), months.map { it.text(R.id.month_text_view) })
        val cashback = months[0].rows(R.id.transactions_recycler).single()
        assertEquals("Cashback de tu pedido", cashback.text(R.id.description_text_view))
        assertEquals("Order 9001", cashback.text(R.id.order_text_view))
        assertEquals(localized(30.0), cashback.text(R.id.amount_text_view))
        val bonus = months[1].rows(R.id.transactions_recycler).single()
        assertEquals(listOf("Bono de bienvenida", localized(20.0), "30/06/2030"),
            listOf(R.id.description_text_view, R.id.amount_text_view, R.id.expiration_date_text_view).map { bonus.text(it) })
        assertEquals(View.GONE, bonus.findViewById<View>(R.id.order_text_view)!!.visibility)
    }
}
