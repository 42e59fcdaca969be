/*
 * Exercises cart editing in three places. Taps in each go to the screen's views, and the effect is
 * checked on the backend's cart through cartItems. The product detail bottom sheet is hosted in a
 * bare AppCompatActivity, where its stepper adds, changes and removes a line. The cart screen, the
 * activity fillCart returns, is driven through its cartViewModel and its header trash dialog. The
 * "Continuar" button should consolidate the cart, apply the stored voucher and start the checkout.
 * Requests are asynchronous, so outcomes are polled with await.
 */
package mx.garsanex.shopping

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.android.cart.CartItemUi
import mx.garsanex.android.products.detail.ProductDetailBottomSheetFragment
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.shopping.CheckoutActivity
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.stubs.backend.gid
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.tap
import mx.garsanex.testing.tapButtonBeside
import mx.garsanex.testing.windowRoots
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class CartJobsTest {

    /** The product sheet's stepper adds a product, changes its quantity and, at 0, removes it. */
    @Test
    fun productSheetStepperAddsChangesAndRemoves() = StubBackend().use { backend ->
        signIn(backend)
        fillCart(backend) // the cart Home creates at start
        // A bare activity is enough to host the sheet's fragment manager.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = ProductDetailBottomSheetFragment.newInstance(gid("Product", 101), 0, OpenProductsEntryPoint.HOME)
        // showNow commits at once, so the dialog and its window exist on the next lines.
        sheet.showNow(host.supportFragmentManager, "sheet")
        val detail = awaitValue { sheet.productDetailViewModel.productDetailUiModelState.value.productDetailInfoUi?.productDetailUi }
        // Taps search the dialog window's own decor view, not the host's.
        val root = sheet.dialog!!.window!!.decorView

        // The add label comes from the model, so the test does not hard-code the text.
        tap(root, detail.labelAddToCart)
        await { backend.cartItems() == mapOf("101" to 1) }
        // The button to the right of the "1kg" quantity label is the +; the next steps use the
        // button to its left as the −.
        tapButtonBeside(root, "1kg", right = true)
        await { backend.cartItems() == mapOf("101" to 2) }
        tapButtonBeside(root, "2kg", right = false)
        await { backend.cartItems() == mapOf("101" to 1) }
        tapButtonBeside(root, "1kg", right = false) // the trash at 1
        await { backend.cartItems().isEmpty() }
        // Removing the last unit sends a DELETE to an item path.
        assertEquals("DELETE", backend.calls.last { it.path.contains("/item") }.method)
    }

    /** The cart screen shows what is in the cart, changes a quantity, deletes a line and clears the cart. */
    @Test
    fun cartScreenShowsAndEditsTheCart() = StubBackend().use { backend ->
        signIn(backend)
        val cart = fillCart(backend, "101" to 2, "104" to 1)
        val model = cart.cartViewModel
        // The test asks for the cart itself, then waits until both lines are shown.
        model.fetchCart()
        val cartUi = awaitValue { model.cartUiModelState.value.cartUi?.takeIf { it.items.size == 2 } }
        assertEquals(listOf("Manzana roja", "Leche entera 1 l"), cartUi.items.map { it.title })

        // a change has landed once the summary it asks for has: that redraws the screen, closing a dialog opened before
        fun landed(check: (List<CartItemUi>) -> Boolean) = await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val calls = backend.calls.toList()
            calls.drop(calls.indexOfLast { "/item" in it.path }.coerceAtLeast(0)).any { "cart-bff" in it.path } &&
                model.cartUiModelState.value.run { !showSummaryProgress && this.cartUi?.items?.let(check) == true }
        }
        landed { it.size == 2 }
        // The + beside "2kg" raises product 101 from 2 to 3.
        tapButtonBeside(cart.window.decorView, "2kg", right = true)
        await { backend.cartItems() == mapOf("101" to 3, "104" to 1) }
        landed { it.size == 2 }
        // The view model is called directly with the last line's id (Leche).
        model.deleteCartItem(cartUi.items.last().id) // a swipe dismisses the line
        landed { items -> items.map { it.title } == listOf("Manzana roja") }
        assertEquals(mapOf("101" to 3), backend.cartItems())

        // the header's trash: cancel keeps the cart, the confirmation clears it
        val trash = { tapButtonBeside(cart.window.decorView, cart.getString(mx.garsanex.android.R.string.title_shopping), right = true) }
        val dialog = { awaitScreen { windowRoots().lastOrNull { it != cart.window.decorView } } }
        trash()
        tap(dialog(), cart.getString(mx.garsanex.styling.R.string.cancel))
        // Waits until only the activity's window is left, so the dialog has closed.
        awaitScreen { windowRoots().singleOrNull() }
        assertEquals(mapOf("101" to 3), backend.cartItems())
        trash()
        tap(dialog(), cart.getString(mx.garsanex.styling.R.string.ok))
        await { backend.cartItems().isEmpty() }
    }

    /** "Continue" consolidates the cart, applies the voucher kept for it and opens the checkout. */
    @Test
    fun continueConsolidatesAppliesTheStoredVoucherAndOpensCheckout() = StubBackend().use { backend ->
        storeVoucher("BIENVENIDA", signIn(backend))
        val cart = fillCart(backend, "105" to 4)
        val model = cart.cartViewModel
        model.fetchCart()
        awaitValue { model.cartUiModelState.value.cartUi?.items?.takeIf { it.isNotEmpty() } }

        tap(cart.window.decorView, "Continuar")

        // The checkout is started for a result.
        val checkout = awaitValue { shadowOf(cart).nextStartedActivityForResult }
        assertEquals(CheckoutActivity::class.java.name, checkout.intent.component?.className)
        // Exactly one consolidate request, so Continue does not repeat it.
        assertEquals(1, backend.calls.count { it.path.endsWith("/consolidate") })
        assertEquals("BIENVENIDA", backend.cart().checkout.coupon)
    }
}
