/*
 * Drives the cart, checkout and payment view models end to end against a StubBackend, checking the
 * backend's recorded carts, orders and calls rather than only the screens' state. Each test opens
 * its own backend with use, so it is closed when the test ends, and calls signIn before building
 * any screen, since the cart and checkout read the stored user and location. Tests then build
 * activities with Robolectric, call view model methods directly, and wait with awaitValue or
 * awaitScreen until the state flows settle. Child screens are followed with startedFrom and their
 * results handed back with returnResult, in that order.
 */
package mx.garsanex.shopping

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import mx.garsanex.analytics.data.datasource.providers.segment.SegmentProvider
import mx.garsanex.analytics.domain.SegmentIdentifier
import mx.garsanex.android.di.shared.CartModule as SharedCartModule
import mx.garsanex.android.navigation.card.CardMode
import mx.garsanex.android.shopping.SharedCheckoutSingleton
import mx.garsanex.compose.payments.ContextPaymentMethodOptionUi
import mx.garsanex.compose.payments.PaymentMethodAction
import mx.garsanex.compose.payments.PaymentMethodOptionUi
import mx.garsanex.core.encoding.Base64Encoder
import mx.garsanex.core.exceptions.GetRemoteCartException
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.shopping.payment.CheckoutPaymentActions
import mx.garsanex.shopping.payment.CheckoutPaymentActivity
import mx.garsanex.shopping.paypal.PayPalActivity
import mx.garsanex.shopping.status.ConfirmationStateActivity
import mx.garsanex.storage.account.payment.exception.PaymentFailureException
import mx.garsanex.storage.account.cart.di.CartModule
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase
import mx.garsanex.storage.account.user.di.StorageUserModule
import mx.garsanex.storage.products.domain.updateProductToCart
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.stubs.backend.obj
import mx.garsanex.stubs.backend.payment
import mx.garsanex.stubs.backend.str
import mx.garsanex.testing.app
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class ShoppingRulesTest {

    /** AddProductsUseCase as the screens' components build it. */
    private fun addProductsUseCase() = with(StorageUserModule) {
        val userDao = provideUserDao(provideUserRoomDatabase(app))
        AddProductsUseCase(
            CartModule.provideCartRepository(app.coreComponent.provideDataStorePreferencesProvider()),
            SharedCartModule.provideCartRepository(),
            provideUserRepository(provideUserLocalDataSource(userDao), provideUserRemoteDataSource(app.coreComponent.provideApolloClient())),
            SegmentIdentifier(app, app.coreComponent.provideSharedPreferences(), SegmentProvider(app)),
            Base64Encoder(),
        )
    }

    @Test
    fun quantityAtOrBelowZeroDeletesAndAListAddsAndDeletesTogether() = StubBackend().use { backend ->
        signIn(backend)
        // fillCart puts the three lines on the backend after the cart screen has created the cart,
        // so fetchCart is needed before the view model lists them.
        val model = fillCart(backend, "101" to 2, "104" to 1, "105" to 1).cartViewModel
        model.fetchCart()
        // Waiting until all three items are listed keeps the indexes used by line valid.
        val items = awaitValue { model.cartUiModelState.value.cartUi?.items?.takeIf { it.size == 3 } }
        // Turns the listed item at index into a cart line with the variant the item shows and the
        // given quantity, the shape the cart screen sends when a quantity changes.
        fun line(index: Int, quantity: Int) = items[index].product.updateProductToCart(items[index].productVariantUi?.id.orEmpty(), quantity)
        val useCase = addProductsUseCase()

        // The third listed item is the one with id 105: a quantity of -1 removes it, leaving 101
        // and 104 as they were.
        runBlocking { useCase.addProduct(line(2, -1)) }
        assertEquals(mapOf("101" to 2, "104" to 1), backend.cartItems())

        // One call carries both an update and a removal: 101 goes from 2 to 5 and 104, sent with
        // 0, is deleted, so only 101 is left.
        runBlocking { useCase.addProducts(listOf(line(0, 5), line(1, 0))) }
        assertEquals(mapOf("101" to 5), backend.cartItems())
    }

    @Test
    fun missingCartIsCreatedAndOtherCartFailuresAreReported() = StubBackend().use { backend ->
        signIn(backend)
        val model = fillCart(backend).cartViewModel
        val first = model.remoteCartId
        // Clearing the backend's carts makes the cart id the app holds unknown to the server.
        backend.shop.carts.clear()

        model.fetchCart()
        // fetchCart answers the unknown cart by creating one, so the held id changes to a new,
        // non-empty value that must match the backend's only cart.
        await { model.remoteCartId != first && model.remoteCartId.isNotEmpty() }
        assertEquals(model.remoteCartId, backend.cart().id)

        // From here every cart fetch fails with 500; this failure must be reported as
        // GetRemoteCartException and must not create another cart, so the count stays at 1.
        backend.rest("GET", "v2/cart") { StubBackend.Reply(500, obj("message" to "down")) }
        model.fetchCart()
        awaitValue { model.cartUiModelState.value.exception?.takeIf { it == GetRemoteCartException } }
        assertEquals(1, backend.shop.carts.size)
    }

    @Test
    fun continueWithLinesBeyondTheStockCutsThemAndShowsTheStockDialogInsteadOfTheCheckout() = StubBackend().use { backend ->
        signIn(backend)
        val cart = fillCart(backend, "101" to 2, "105" to 20, "104" to 1)
        // After the lines are in, 104 is marked sold out on the backend, so consolidation has one
        // line to cut and one to delete.
        backend.soldOut("104")
        val model = cart.cartViewModel
        model.fetchCart()
        awaitValue { model.cartUiModelState.value.cartUi?.items?.takeIf { it.isNotEmpty() } }

        // consolidateCart checks stock before going to the checkout; when lines change it shows
        // the stock dialog instead of starting the checkout screen.
        model.consolidateCart()

        val changed = awaitValue { model.cartUiModelState.value.cartUi?.stockDialogUi?.products?.takeIf { it.isNotEmpty() } }
        // The cut line stays with isDeleted false and the sold-out line is listed with isDeleted
        // true.
        assertEquals(listOf("Queso panela 400 g" to false, "Leche entera 1 l" to true), changed.map { it.title to it.isDeleted })
        // 105 is cut from 20 to the 15 the backend holds, 104 is gone, and 101 is untouched.
        assertEquals(mapOf("101" to 2, "105" to 15), backend.cartItems())
        assertEquals(null, shadowOf(cart).nextStartedActivityForResult)
        // Dismissing the dialog empties its product list but keeps the cart as it is.
        model.clearStockOutProducts()
        assertEquals(emptyList<Any>(), model.cartUiModelState.value.cartUi?.stockDialogUi?.products)
    }

    @Test
    fun clearedCartIsEmptyAndSendsTheShopperToTheDepartments() = StubBackend().use { backend ->
        signIn(backend)
        val cart = fillCart(backend, "101" to 2, "104" to 1)
        val model = cart.cartViewModel
        model.fetchCart()
        awaitValue { model.cartUiModelState.value.cartUi?.items?.takeIf { it.isNotEmpty() } }

        model.clearCart()

        awaitValue { model.cartUiModelState.value.cartUi?.items?.takeIf { it.isEmpty() } }
        assertEquals(emptyMap<String, Int>(), backend.cartItems())
        // The clear-cart icon is hidden once the cart has no items.
        assertEquals(false, model.showClearCartIcon())
        model.navigateToOpenDepartments()
        val home = awaitValue { shadowOf(cart).nextStartedActivity }
        // The empty cart's button opens the home screen with the entry point extra set to the cart
        // value.
        assertEquals(Navigator.Home.className to "home_entry_point_cart", home.component?.className to home.getStringExtra("home_entry_point_key"))
    }

    @Test
    fun declinedCardShowsTheBanksAnswerAndCashThenPlacesTheOrder() = StubBackend().use { backend ->
        signIn(backend)
        val card = backend.ana().cards[0]
        // The card is marked declined on the backend before checkout, and its id is taken from the
        // unchanged copy for the payment below.
        backend.ana().cards[0] = JsonObject(card + ("declined" to JsonPrimitive(true)))
        fillCart(backend, "101" to 2)
        // The payment is set on the backend cart before the checkout screen is built, so the
        // screen is built directly here rather than through openCheckout.
        backend.cart().checkout.payment = backend.payment(backend.ana(), "ADYEN", card.str("id"))
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        val model = checkout.model<CheckoutViewModel>()
        awaitValue { model.singleCheckoutUiModelState.value.singleCheckoutUi }

        model.outStockProductsAndCreateCheckout()
        // Paying with the declined card ends in a PaymentFailureException whose modal carries the
        // bank's title, and the backend still records one order from that attempt.
        val declined = awaitValue { model.singleCheckoutUiModelState.value.exception as? PaymentFailureException }
        assertEquals("Pago rechazado", declined.modal.titleLabelComponent.text)
        assertEquals(1, backend.anasOrders().size)

        model.navigateToCheckoutModalErrorAction(CheckoutModalErrorActions.ContinueWithCash)
        // Choosing cash in the error modal changes the cart's payment gateway to MANUAL; waiting
        // on the backend value makes sure the switch is stored before paying again.
        awaitValue { model.singleCheckoutUiModelState.value.singleCheckoutUi?.takeIf { backend.cart().checkout.payment?.str("gateway") == "MANUAL" } }
        model.outStockProductsAndCreateCheckout()
        // awaitScreen moves the paused clock so the confirmation screen can be started after the
        // second payment.
        assertEquals(ConfirmationStateActivity::class.java.name, awaitScreen { shadowOf(checkout).nextStartedActivity }.component?.className)
        assertEquals("MANUAL", backend.anasOrders().last().payment?.str("gateway"))
    }

    @Test
    fun expiredCheckoutIsCreatedOnceMoreWhenTheCartChanged() = StubBackend().use { backend ->
        signIn(backend)
        val (_, model) = openCheckout(backend, "101" to 2)
        // The checkout is marked expired and a line added, so the next validation must create a
        // new checkout rather than reuse the old one.
        backend.cart().checkout.expired = true
        backend.putInCart(backend.cart().id, "104" to 1)

        model.validateAndFetchSingleCheckout(isCartUpdated = true)

        // The summary's first row counts units: 2 of 101 plus 1 of 104 gives 3, which only shows
        // once the new checkout is loaded.
        awaitValue { model.shown.summary.takeIf { it.first().first == "Productos (3)" } }
        assertEquals(null, model.singleCheckoutUiModelState.value.exception)
        // One createCheckout when the screen opened and one after the cart changed gives 2 calls.
        assertEquals(2, backend.calls.count { it.path.startsWith("graphql") && "createCheckout" in it.body })
    }

    @Test
    fun payAsksFirstForTheAddressThenForThePaymentMissing() = StubBackend().use { backend ->
        signIn(backend)
        // With no stored addresses, the checkout opens with its address section missing.
        backend.ana().addresses.clear()
        val (_, model) = openCheckout(backend, "101" to 1)

        model.completeAndValidateCheckout(isFromPayButton = true)
        // The pay button checks the address before the payment, so the first event asks to select
        // an address.
        assertTrue(model.navigateToCheckoutActions.value?.peek() is CheckoutActions.SelectAddress)

        // Clearing the address component from the shared checkout state leaves the payment as the
        // next thing missing.
        SharedCheckoutSingleton.getInstance().cleanSingleEmptyComponent("addressComponent")
        model.completeAndValidateCheckout(isFromPayButton = true)
        assertTrue(model.navigateToCheckoutActions.value?.peek() is CheckoutActions.FetchPaymentMethods)
        // Neither attempt may reach the backend's checkout completion.
        assertEquals(0, backend.calls.count { it.path == "v1/checkout/complete" })
    }

    @Test
    fun cardAndVoucherOptionsOpenTheirFormsAndMercadoPagoNeedsNoRequest() = StubBackend().use { backend ->
        signIn(backend)
        val (checkout, model) = openCheckout(backend, "101" to 1)
        model.navigateToFetchPaymentMethods()
        val (_, payments) = startedFrom<CheckoutPaymentActivity>(checkout)
        val paymentsModel = payments.checkoutPaymentViewModel
        val methods = awaitValue { paymentsModel.checkoutPaymentUiModelState.value.paymentMethodUi }
        // Hands option to the payment view model and returns the navigation event it posts,
        // without consuming it.
        fun chosen(option: PaymentMethodOptionUi): CheckoutPaymentActions? {
            paymentsModel.handleCheckoutPaymentMethod(option)
            return paymentsModel.navigateToCheckoutPaymentActions.value?.peek()
        }
        // The voucher option is built by hand with the VOUCHERS action, since it is not taken from
        // the fetched list.
        val vouchers = PaymentMethodOptionUi.BrandsPaymentMethodOptionUi("Vales de despensa", listOf(""), PaymentMethodAction.VOUCHERS,
            "fullRow", ContextPaymentMethodOptionUi("Vales", "VOUCHERS", "vouchers", false, true, false, "vouchers"), true)

        // The first online option opens the card form in credit and debit mode; the voucher option
        // opens the same form in voucher mode.
        assertEquals(CardMode.CREDIT_DEBIT, (chosen(methods.onlinePaymentSectionList.options.first()) as CheckoutPaymentActions.AddCardPayment).cardContractExtra.cardMode)
        assertEquals(CardMode.VOUCHER, (chosen(vouchers) as CheckoutPaymentActions.AddCardPayment).cardContractExtra.cardMode)
        val requests = backend.calls.size
        // Mercado Pago completes the payment method at once, and the call count taken just before
        // shows it sends no request.
        assertEquals(CheckoutPaymentActions.CompletePaymentMethod, chosen(methods.onlinePaymentSectionList.options.single { it.title == "Mercado Pago" }))
        assertEquals(requests, backend.calls.size)
    }

    @Test
    fun providerRejectionShowsTheErrorAndPlacesNoOrder() = StubBackend().use { backend ->
        signIn(backend)
        val (checkout, model) = openCheckout(backend, "101" to 1)
        model.navigateToFetchPaymentMethods()
        val (request, payments) = startedFrom<CheckoutPaymentActivity>(checkout)
        val methods = awaitValue { payments.checkoutPaymentViewModel.checkoutPaymentUiModelState.value.paymentMethodUi }
        // Choosing PayPal finishes the payment screen, whose result is then handed back so the
        // checkout knows the chosen method.
        payments.checkoutPaymentViewModel.handleCheckoutPaymentMethod(methods.onlinePaymentSectionList.options.single { it.title == "PayPal" })
        returnResult(checkout, request, payments)

        model.outStockProductsAndCreateCheckout()
        val (providerRequest, provider) = startedFrom<PayPalActivity>(checkout)
        val webView = awaitValue { provider.window.decorView.findWebView() }
        // The PayPal page's client is given the cancel redirect, as the web view would report it,
        // which makes the PayPal screen finish.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect("garsanex://shop-mx.example/paypal?resultCode=cancelled"))
        returnResult(checkout, providerRequest, provider)

        // The PayPal screen must finish with result code 3000, which the checkout turns into the
        // provider error message, and no order completion is sent.
        assertEquals(3000, shadowOf(provider).resultCode)
        assertEquals(app.getString(R.string.error_payment_provider), model.singleCheckoutUiModelState.value.exception?.message)
        assertEquals(0, backend.calls.count { it.path == "v1/checkout/complete" })
    }
}

/** A page navigation as a web view reports it to its client. */
fun redirect(url: String): WebResourceRequest = object : WebResourceRequest {
    // Only the URL matters to the client here; the other answers describe a main-frame GET
    // redirect without a user gesture.
    override fun getUrl() = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = true
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}

/**
 * Searches depth first in child order and returns the first WebView found, or null when there is
 * none.
 */
fun android.view.View.findWebView(): WebView? = when (this) {
    is WebView -> this
    is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findWebView() }
    else -> null
}
