package mx.garsanex.shopping

import android.content.Intent
import android.os.Looper
import java.time.Duration
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import mx.garsanex.account.user.orders.OrdersActivity
import mx.garsanex.account.user.orders.OrdersFragment
import mx.garsanex.account.user.orders.OrdersViewModel
import mx.garsanex.shopping.status.ConfirmationStateActivity
import mx.garsanex.shopping.confirmation.status.ConfirmationStateActivity as LegacyConfirmationActivity
import mx.garsanex.shopping.status.ConfirmationStateFragment
import mx.garsanex.shopping.status.ConfirmationStateViewModel
import mx.garsanex.storage.account.cart.di.CartModule
import mx.garsanex.storage.orders.domain.OrderPaymentStatus
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.stubs.backend.gid
import mx.garsanex.stubs.backend.payment
import mx.garsanex.testing.app
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.tap
import mx.garsanex.webviewmodule.ui.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class OrderJobsTest {

    /**
     * Pays Ana's cart of two apples in cash from the checkout's pay button; the screen the checkout then starts. The
     * checkout, which finishes for a placed order, is closed, so no frame of its loader is left pending after the test.
     */
    private fun payInCash(backend: StubBackend): Intent {
        fillCart(backend, "101" to 2)
        backend.cart().checkout.payment = backend.payment(backend.ana(), "MANUAL", "cash")
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java).setup()
        val model = checkout.get().model<CheckoutViewModel>()
        awaitValue { model.singleCheckoutUiModelState.value.singleCheckoutUi }

        checkout.get().pay()
        val started = awaitScreen { shadowOf(checkout.get()).nextStartedActivity }
        checkout.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return started
    }

    /** Paying places the order of the cart; the cart is let go and the order shows in Ana's orders. */
    @Test
    fun payingPlacesTheOrderAndListsIt() = StubBackend().use { backend ->
        signIn(backend)
        val confirmation = payInCash(backend)
        val order = backend.anasOrders().last()
        assertEquals(ConfirmationStateActivity::class.java.name, confirmation.component?.className)
        assertEquals(order.number, confirmation.getStringExtra(ConfirmationStateActivity.ORDER_NUMBER))
        assertEquals(mapOf("101" to 2) to 129.0, order.lines to order.totals.total)
        assertEquals("", runBlocking { CartModule.provideCartRepository(app.coreComponent.provideDataStorePreferencesProvider()).getCartId() })

        val orders = Robolectric.buildActivity(OrdersActivity::class.java, OrdersActivity.createIntent(app)).setup().get()
        val ordersModel = orders.supportFragmentManager.fragments.first { it is OrdersFragment }.model<OrdersViewModel>()
        val listed = awaitValue { ordersModel.ordersUiModelState.value?.orders }
        assertEquals(order.number, listed.first().number)
    }

    /** Web version: when the server's order flag is on, the order's summary opens in the web view instead. */
    @Test
    fun serversFlagOpensTheWebConfirmation() = StubBackend().use { backend ->
        signIn(backend)
        backend.ana().ordersV2 = true

        val started = payInCash(backend)

        // WebViewActivity.intent() names no class: the manifest's filter for its address picks the screen.
        assertEquals(WebViewActivity::class.java.name, app.packageManager.resolveActivity(started, 0)?.activityInfo?.name)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, started).setup()
        val page = shadowOf(awaitValue { web.get().window.decorView.findWebView() }).lastLoadedUrl
        web.pause().stop().destroy()
        assertEquals("https://order-summary.example/order/summary?orderId=${gid("Order", backend.anasOrders().last().id)}", page)
    }

    /** The confirmation screen shows Ana's referral code and leads to the order's detail. */
    @Test
    fun confirmationShowsReferralAndLeadsToTheOrder() = StubBackend().use { backend ->
        signIn(backend)
        val order = backend.anasOrders().single()
        val intent = ConfirmationStateActivity.createIntent(app, order.id.toString(), order.number, OrderPaymentStatus.NOT_CHARGED,
            userEmail = "ana@example.com")
        val confirmation = Robolectric.buildActivity(ConfirmationStateActivity::class.java, intent).setup().get()
        val confirmationModel = confirmation.supportFragmentManager.fragments.first { it is ConfirmationStateFragment }
            .model<ConfirmationStateViewModel>()

        val referral = awaitValue { confirmationModel.confirmationUiModelState.value?.takeIf { !it.showProgress } }
        assertEquals(null, referral.exception)
        assertEquals("ANA123", referral.referralCode)

        tap(confirmation.findViewById<android.view.View>(R.id.see_details_button)!!)
        val detail = awaitValue { shadowOf(confirmation).nextStartedActivity }
        assertEquals("mx.garsanex.account.user.orders.detail.OrderDetailActivity", detail.component?.className)
    }

    /** Pix, as the legacy order confirmation opens it: a pending Pix payment shows its code and leads to the order. */
    @Test
    fun pendingPixConfirmationLeadsToTheOrder() = StubBackend().use { backend ->
        signIn(backend)
        val order = backend.anasOrders().single()
        val intent = LegacyConfirmationActivity.createIntent(app, order.id.toString(), order.number, OrderPaymentStatus.PENDING_PIX_PAYMENT,
            pixQrCode = "00020126580014br.gov.bcb.pix", pixExpirationDate = "18:00", userEmail = "ana@example.com")
        val confirmation = Robolectric.buildActivity(LegacyConfirmationActivity::class.java, intent).setup().get()

        awaitValue { confirmation.findViewById<android.view.View>(R.id.flash_text_view_help)!!.takeIf { it.isShown } }
        assertTrue(confirmation.findViewById<android.view.View>(R.id.pix_payment_view)!!.isShown)
        tap(confirmation.findViewById<android.view.View>(R.id.see_details_button)!!.also { assertTrue(it.isShown) })
        val detail = awaitValue { shadowOf(confirmation).nextStartedActivity }
        assertEquals("mx.garsanex.account.user.orders.detail.OrderDetailActivity", detail.component?.className)
    }
}
