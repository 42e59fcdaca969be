/*
 * Checks the cart's unavailable-items flow with the server's stock validation v2: a sold-out line
 * is listed as unavailable, its "see similar" action opens the similar products screen, and adding
 * a substitute there leads the cart to delete the unavailable line once the result comes back. The
 * test reads both the backend's cart and the texts drawn by the cart's Compose tree.
 */
package mx.garsanex.shopping

import android.app.Activity
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.search.search.similar.SimilarProductsActivity
import mx.garsanex.shopping.cart.CartActivity
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.await
import mx.garsanex.testing.descendants
import mx.garsanex.testing.tap
import mx.garsanex.testing.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class UnavailableItemsTest {

    /**
     * Returns the first Compose root found among the activity's views, so its drawn texts can be
     * read.
     */
    private fun Activity.composeRoot() = descendants(window.decorView).filterIsInstance<RootForTest>().first()

    /**
     * With the server's stock validation v2, a line that ran out shows among the unavailable items; "see similar" opens its
     * substitutes, and once one is in the cart, the cart deletes the unavailable line.
     */
    @Test
    fun substituteFromSimilarProductsReplacesTheUnavailableLine() = StubBackend().use { backend ->
        signIn(backend)
        // The flag is set on the backend user before the cart is opened, so the cart asks for
        // unavailable items.
        backend.ana().stockV2 = true
        fillCart(backend, "101" to 1, "104" to 1)
        backend.soldOut("101")
        // A new cart screen is built after 101 is sold out, so it loads the line as unavailable.
        val cart = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        tap(cart.window.decorView, app.getString(mx.garsanex.compose.R.string.cart_unavailable_product_see_similar))

        val (request, similar) = startedFrom<SimilarProductsActivity>(cart)
        // The button is only found once the similar products screen has drawn frames, which
        // awaitScreen drives.
        tap(awaitScreen { similar.findViewById<View>(mx.garsanex.styling.R.id.more_green_button) })
        // The substitute is added next to the existing lines; the unavailable one is still there
        // until the cart gets the result.
        await { backend.cartItems() == mapOf("101" to 1, "104" to 1, "102" to 1) }
        similar.onBackPressedDispatcher.onBackPressed()
        returnResult(cart, request, similar)

        // After the result, the cart deletes 101 through the unavailable-item endpoint with a
        // DELETE.
        await { backend.cartItems() == mapOf("104" to 1, "102" to 1) }
        assertEquals("DELETE", backend.calls.last { "/item/unavailable/" in it.path }.method)
        // Waits for the redrawn cart to show the new text, then checks the removed product's name
        // is no longer shown.
        val shown = awaitScreen { cart.composeRoot().texts().takeIf { "Plátano" in it } }
        assertFalse("Manzana roja" in shown)
    }
}
