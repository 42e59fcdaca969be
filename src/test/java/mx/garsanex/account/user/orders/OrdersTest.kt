/*
 * Exercises the orders list against a StubBackend, which holds one delivered order numbered 9001
 * and, in some tests, an order placed with placeOrder. Rows are read through rows(), which lays
 * out the recycler and waits for the required number of rows. Tapping a row or its action button
 * leads to the detail or edit screen, which is checked through the next started intent. Buying
 * again is checked through the carts in backend.shop and through the cart badge in the activity's
 * view.
 */
package mx.garsanex.account.user.orders

import mx.garsanex.account.user.orders.edit.EditOrderActivity
import mx.garsanex.account.user.placeOrder
import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.account.R
import mx.garsanex.account.user.orders.detail.OrderDetailActivity
import mx.garsanex.account.user.rows
import mx.garsanex.account.auth.snackbarText
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class OrdersTest {

    @Test
    fun listsMyOrdersAndOpensTheDetail() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        val activity = Robolectric.buildActivity(OrdersActivity::class.java).setup().get()

        // single() fails unless exactly one row is shown, the delivered order 9001.
        val row = activity.rows(R.id.orders_recycler).single()
        assertEquals(activity.getString(R.string.order_number, "9001"), row.findViewById<TextView>(R.id.folio_text_view)!!.text)
        tap(row)

        val next = awaitValue { shadowOf(activity).nextStartedActivity }
        assertEquals(OrderDetailActivity::class.java.name, next.component?.className)
        // The detail screen receives the order number under the extra "order_number".
        assertEquals("9001", next.getStringExtra("order_number"))
    }

    @Test
    fun buyAgainPutsTheOrderProductsInTheCart() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        val activity = Robolectric.buildActivity(OrdersActivity::class.java).setup().get()

        tap(activity.rows(R.id.orders_recycler).single().findViewById(R.id.update_order_button)!!)

        val cart = awaitValue { backend.shop.carts.values.map { it.items }.firstOrNull { it.isNotEmpty() } }
        // A cart's items map product id to units; these are the lines of order 9001.
        assertEquals(mapOf("101" to 2, "104" to 1), cart)
        assertEquals(activity.getString(R.string.added_to_cart), awaitValue { activity.snackbarText() })
    }

    @Test
    fun aPlacedOrderOffersAddingProductsAndADeliveredOneBuyingAgain() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        // The new order holds one unit of 102 and is still placed, so it can be edited.
        val placed = placeOrder(backend, mapOf("102" to 1))
        val activity = Robolectric.buildActivity(OrdersActivity::class.java).setup().get()

        // atLeast = 2 waits until both orders are drawn; rows are keyed by folio text, which is
        // formatted through the order_number string, so the lookup below uses the same format.
        val rows = activity.rows(R.id.orders_recycler, atLeast = 2)
            .associateBy { it.findViewById<TextView>(R.id.folio_text_view)!!.text.toString() }
        // getValue fails loudly if no row carries that folio.
        val button = { number: String -> rows.getValue(activity.getString(R.string.order_number, number)).findViewById<TextView>(R.id.update_order_button)!! }
        assertEquals(activity.getString(R.string.buy_again), button("9001").text)
        assertEquals(activity.getString(R.string.order_add_products), button(placed.number).text)
        tap(button(placed.number))
        val edit = awaitValue { shadowOf(activity).nextStartedActivity }
        assertEquals(EditOrderActivity::class.java.name, edit.component?.className)
        assertEquals(placed.number, edit.getStringExtra("order_number"))
    }

    /** Buying again counts what the cart already held on the cart badge (it showed the order's units only). */
    @Test
    fun buyAgainCountsWhatTheCartHeld() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        val activity = Robolectric.buildActivity(OrdersActivity::class.java).setup().get()
        // The lambda gives null while the badge is hidden, so await only matches a badge the
        // shopper can see.
        val badge = { activity.findViewById<TextView>(mx.garsanex.android.R.id.cart_badge)?.takeIf { it.isShown }?.text?.toString() }

        tap(activity.rows(R.id.orders_recycler).single().findViewById(R.id.update_order_button)!!)
        // 3 is the order's units, 2 of 101 plus 1 of 104, in a cart that was empty.
        await { badge() == "3" }
        // One unit of 102 is put straight into the stub cart, a change the app itself did not
        // make.
        awaitValue { backend.shop.carts.values.lastOrNull { it.items.isNotEmpty() } }.items["102"] = 1
        tap(activity.rows(R.id.orders_recycler).single().findViewById(R.id.update_order_button)!!)
        // 4 is the order's 2 + 1 units plus the one unit of 102 the cart already held; buying
        // again a second time does not count the order's products twice.
        await { badge() == "4" }
    }

    /** A shopper with no orders who comes back after ordering sees the list (it stayed hidden). */
    @Test
    fun anOrderPlacedMeanwhileIsListedOnReturn() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        // With no orders, the screen opens on its empty state.
        backend.shop.orders.clear()
        val controller = Robolectric.buildActivity(OrdersActivity::class.java).setup()
        await { !controller.get().findViewById<View>(R.id.orders_refresh)!!.isShown } // the empty message took its place

        placeOrder(backend, mapOf("102" to 1))
        // Pausing and resuming stands for the shopper leaving and coming back; the list is
        // expected to load again on resume.
        controller.pause().resume()
        await { controller.get().findViewById<View>(R.id.orders_recycler)!!.isShown }
    }
}
