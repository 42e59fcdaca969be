package mx.garsanex.shopping

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import mx.garsanex.compose.checkout.singlecheckout.CheckoutOptionActionUi
import mx.garsanex.compose.payments.PaymentMethodOptionUi
import mx.garsanex.compose.payments.PaymentMethodUi
import mx.garsanex.shopping.mercadopago.MercadoPagoActivity
import mx.garsanex.shopping.payment.CheckoutPaymentActivity
import mx.garsanex.shopping.payment.requirecvv.RequiredCvvDialogFragment
import mx.garsanex.shopping.payment.requirecvv.RequiredCvvViewModel
import mx.garsanex.shopping.payment.provider.adyen.CardActivity
import mx.garsanex.shopping.paypal.PayPalActivity
import mx.garsanex.testing.app
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.stubs.backend.obj
import mx.garsanex.stubs.backend.str
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class PaymentJobsTest {

    /** The payment methods screen [checkout] opens, with its methods loaded. */
    private fun openPayments(checkout: CheckoutActivity): Triple<Intent, CheckoutPaymentActivity, PaymentMethodUi> {
        checkout.tapOption(CheckoutOptionActionUi.FETCH_PAYMENT_METHODS)
        val (request, payments) = startedFrom<CheckoutPaymentActivity>(checkout)
        val methods = awaitValue { payments.checkoutPaymentViewModel.checkoutPaymentUiModelState.value.paymentMethodUi }
        return Triple(request, payments, methods)
    }

    private fun PaymentMethodUi.online(title: String): PaymentMethodOptionUi =
        onlinePaymentSectionList.options.single { it.title == title }

    /** What the provider's page loads last: the shop's return address, which the web view watches for;
     *  true when the web view leaves it to the app and does not load it itself. */
    private fun redirect(activity: Activity, url: String): Boolean {
        val webView = awaitValue { activity.window.decorView.findWebView() }
        return shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect(url))
    }

    /** Cash on delivery, chosen in the payment methods screen, becomes the checkout's payment. */
    @Test
    fun chosenMethodBecomesTheCheckoutsPayment() = StubBackend().use { backend ->
        signIn(backend)
        val (checkout, model) = openCheckout(backend, "101" to 1)

        val (request, payments, methods) = openPayments(checkout)
        tap(payments.window.decorView, methods.paymentOnDeliverySectionList.options.single().title)
        returnResult(checkout, request, payments)

        assertEquals("MANUAL", backend.cart().checkout.payment?.str("gateway"))
        assertEquals("Efectivo contra entrega", model.shown.option(CheckoutOptionActionUi.FETCH_PAYMENT_METHODS).title.text)
    }

    /** The new-card option opens the card screen under the country's title for a new card. */
    @Test
    fun newCardOptionOpensTheCardScreen() = StubBackend().use { backend ->
        signIn(backend)
        val (checkout, _) = openCheckout(backend, "101" to 1)
        val (_, payments, methods) = openPayments(checkout)

        tap(payments.window.decorView, methods.online("Tarjeta de crédito o débito").title)

        val (_, card) = startedFrom<CardActivity>(payments)
        assertEquals(app.getString(mx.garsanex.internationalization.R.string.mx_title_new_card), card.supportActionBar?.title)
    }

    /** A saved card that asks for its CVV opens the CVV dialog, whose confirm waits for a valid code. */
    @Test
    fun savedCardAsksForItsCvv() = StubBackend().use { backend ->
        signIn(backend)
        backend.ana().cards[0] = JsonObject(backend.ana().cards[0] + ("requireCvv" to JsonPrimitive(true)))
        val (checkout, _) = openCheckout(backend, "101" to 1)
        val (_, payments, methods) = openPayments(checkout)

        tap(payments.window.decorView, methods.cardSectionList.options.single().title)

        val dialog = awaitValue { payments.supportFragmentManager.findFragmentByTag("RequiredCvvDialogFragment") as? RequiredCvvDialogFragment }
        val root = dialog.requireDialog().window!!.decorView
        val cvv = root.findViewById<EditText>(R.id.cvv_edit_text)!!
        val confirm = root.findViewById<View>(R.id.confirm_button)!!
        cvv.setText("73")
        await { !confirm.isEnabled }
        cvv.setText("737")
        await { confirm.isEnabled }
        assertEquals(true, dialog.isAdded)
    }

    /** The CVV the dialog hands back tries the checkout once; the screen rebuilt (rotated) after a failure does not try again. */
    @Test
    fun givenCvvCompletesTheCheckoutOnce() = StubBackend().use { backend ->
        signIn(backend)
        fillCart(backend, "101" to 1)
        backend.rest("POST", "v1/checkout/complete") { StubBackend.Reply(500, obj("message" to "down")) }
        val screen = Robolectric.buildActivity(CheckoutActivity::class.java).setup()
        awaitValue { screen.get().model<CheckoutViewModel>().singleCheckoutUiModelState.value.singleCheckoutUi }
        (screen.get().model<RequiredCvvViewModel>().encryptedSecurityCodeState as MutableLiveData).value = "cvv-737"
        await { backend.calls.any { it.path == "v1/checkout/complete" } }

        // rebuilt as on a rotation (Robolectric then fails to give the new window focus; the screen is up by then)
        runCatching { screen.recreate() }
        Thread.sleep(1_000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, backend.calls.count { it.path == "v1/checkout/complete" })
    }

    /** Mercado Pago opens the provider's page; its approval places the order with that payment. */
    @Test
    fun mercadoPagoApprovalPlacesTheOrder() = StubBackend().use { backend ->
        signIn(backend)
        val (checkout, _) = openCheckout(backend, "101" to 1)
        val (request, payments, methods) = openPayments(checkout)
        tap(payments.window.decorView, methods.online("Mercado Pago").title)
        returnResult(checkout, request, payments)

        checkout.pay()
        val (providerRequest, provider) = startedFrom<MercadoPagoActivity>(checkout)
        assertTrue(redirect(provider, "garsanex://shop-mx.example/checkout?collection_status=approved&payment_id=mp-77")) // its loading showed an unknown-scheme error page
        returnResult(checkout, providerRequest, provider)

        awaitValue { backend.anasOrders().lastOrNull()?.takeIf { it.payment?.str("gateway") == "MERCADO_PAGO" } }
        assertTrue("mp-77" in backend.calls.last { it.path == "v1/checkout/complete" }.body)
    }

    /** PayPal opens its page; an authorised return places the order with PayPal's data. */
    @Test
    fun payPalAuthorisationPlacesTheOrder() = StubBackend().use { backend ->
        signIn(backend)
        val (checkout, _) = openCheckout(backend, "101" to 1)
        val (request, payments, methods) = openPayments(checkout)
        tap(payments.window.decorView, methods.online("PayPal").title)
        returnResult(checkout, request, payments)

        checkout.pay()
        val (providerRequest, provider) = startedFrom<PayPalActivity>(checkout)
        assertTrue(redirect(provider, "garsanex://shop-mx.example/paypal?resultCode=authorised&payload=pp-payload"))
        returnResult(checkout, providerRequest, provider)

        awaitValue { backend.anasOrders().lastOrNull()?.takeIf { it.payment?.str("gateway") == "ADYEN_PAYPAL" } }
        val completion = backend.calls.last { it.path == "v1/checkout/complete" }.body
        assertTrue("pp-payload" in completion && "pd-" in completion)
    }
}
