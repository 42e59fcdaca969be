package mx.garsanex.shopping

import androidx.compose.ui.node.RootForTest
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import mx.garsanex.storage.checkout.domain.Checkout
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.intentTo
import android.os.Looper
import mx.garsanex.shopping.cart.legacy.CartLegacyActivity
import mx.garsanex.shopping.confirmation.ConfirmationOrderActivity
import mx.garsanex.shopping.confirmation.ConfirmationOrderFragment
import mx.garsanex.shopping.confirmation.ConfirmationOrderViewModel
import mx.garsanex.shopping.cart.legacy.CartLegacyViewModel
import mx.garsanex.storage.account.cart.data.CartRepository
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.stubs.backend.gid
import mx.garsanex.testing.app
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.descendants
import mx.garsanex.testing.tap
import mx.garsanex.testing.texts
import mx.garsanex.testing.textViews
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class LegacyCheckoutTest {

    /** The legacy cart shows the remote cart's lines and fee, and "pay" creates the checkout and opens it. */
    @Test
    fun legacyCartShowsTheCartAndContinuesToCheckout() = StubBackend().use { backend ->
        signIn(backend)
        fillCart(backend, "101" to 2, "104" to 1)
        val cart = Robolectric.buildActivity(CartLegacyActivity::class.java, intentTo(Navigator.CartLegacy)).setup().get()
        val root = cart.window.decorView

        val names = listOf("Manzana roja", "Leche entera 1 l")
        awaitScreen { names.all { textViews(root, it).any() }.takeIf { it } }
        awaitScreen { descendants(root).filterIsInstance<RootForTest>().flatMap { it.texts() }.firstOrNull { "envío" in it } }

        tap(descendants(root).first { it.id == R.id.pay_button })

        val started = awaitScreen { shadowOf(cart).nextStartedActivity }
        assertEquals(Navigator.Checkout.className, started.component?.className)
        val stored = runBlocking { CartRepository(app.coreComponent.provideDataStorePreferencesProvider()).getCart() }
        assertEquals(gid("Checkout", backend.cart().checkout.id) to backend.cart().checkout.token, stored.checkoutId to stored.checkoutToken)
    }

    /** The legacy cart's lines are the remote cart's products: a swiped line is deleted there by its id. */
    @Test
    fun swipedLineLeavesTheRemoteCart() = StubBackend().use { backend ->
        signIn(backend)
        fillCart(backend, "101" to 2, "104" to 1)
        val cart = Robolectric.buildActivity(CartLegacyActivity::class.java, intentTo(Navigator.CartLegacy)).setup().get()
        val model = cart.supportFragmentManager.fragments.single().model<CartLegacyViewModel>()
        val lines = awaitScreen { model.syncCartUiModelState.value?.products?.takeIf { it.size == 2 } }

        model.deleteProduct(lines.last().product.id) // what the swipe on the second line calls
        await { backend.cartItems() == mapOf("101" to 2) }
    }

    /** The legacy confirmation whose view is made again shows the checkout it loaded, not a loader that never ends. */
    @Test
    fun confirmationKeepsItsCheckoutWhenItsViewIsMadeAgain() = StubBackend().use { backend ->
        signIn(backend)
        val confirmation = Robolectric.buildActivity(ConfirmationOrderActivity::class.java,
            ConfirmationOrderActivity.createIntent(app, gateway = "MANUAL")).setup()
        val fragments = confirmation.get().supportFragmentManager
        val screen = fragments.fragments.first { it is ConfirmationOrderFragment }
        val model = screen.model<ConfirmationOrderViewModel>()
        awaitScreen { model.confirmationCheckoutUiModelState.value?.takeIf { !it.showProgress } }
        // what a loaded checkout hands over (the stand-in serves no checkout to this screen)
        val checkout = Checkout(id = gid("Checkout", 1), token = "checkout-token", quantity = 2)
        model.fetchCheckoutSuccess(checkout)

        // the screen's view is made again, as when it is returned to
        fragments.beginTransaction().detach(screen).commitNow()
        fragments.beginTransaction().attach(screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = model.confirmationCheckoutUiModelState.value!!
        assertEquals(false to checkout.id, shown.showProgress to shown.checkout?.id)
    }
}
