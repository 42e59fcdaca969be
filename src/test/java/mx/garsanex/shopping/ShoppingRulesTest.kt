package mx.garsanex.shopping

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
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
import mx.garsanex.shopping.payment.CheckoutPaymentActions
import mx.garsanex.shopping.payment.CheckoutPaymentActivity
import mx.garsanex.shopping.paypal.PayPalActivity
import mx.garsanex.storage.account.cart.di.CartModule
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase
import mx.garsanex.storage.account.user.di.StorageUserModule
import mx.garsanex.storage.products.domain.updateProductToCart
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.stubs.backend.obj
import mx.garsanex.testing.app
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
        val model = fillCart(backend, "101" to 2, "104" to 1, "105" to 1).cartViewModel
        model.fetchCart()
        val items = awaitValue { model.cartUiModelState.value.cartUi?.items?.takeIf { it.size == 3 } }
        fun line(index: Int, quantity: Int) = items[index].product.updateProductToCart(items[index].productVariantUi?.id.orEmpty(), quantity)
        val useCase = addProductsUseCase()

        runBlocking { useCase.addProduct(line(2, -1)) }
        assertEquals(mapOf("101" to 2, "104" to 1), backend.cartItems())

        runBlocking { useCase.addProducts(listOf(line(0, 5), line(1, 0))) }
        assertEquals(mapOf("101" to 5), backend.cartItems())
    }

    @Test
    fun missingCartIsCreatedAndOtherCartFailuresAreReported() = StubBackend().use { backend ->
        signIn(backend)
        val model = fillCart(backend).cartViewModel
        val first = model.remoteCartId
        backend.shop.carts.clear()

        model.fetchCart()
        await { model.remoteCartId != first && model.remoteCartId.isNotEmpty() }
        assertEquals(model.remoteCartId, backend.cart().id)

        backend.rest("GET", "v2/cart") { StubBackend.Reply(500, obj("message" to "down")) }
        model.fetchCart()
        awaitValue { model.cartUiModelState.value.exception?.takeIf { it == GetRemoteCartException } }
        assertEquals(1, backend.shop.carts.size)
    }

    @Test
    fun payAsksFirstForTheAddressThenForThePaymentMissing() = StubBackend().use { backend ->
        signIn(backend)
        backend.ana().addresses.clear()
        val (_, model) = openCheckout(backend, "101" to 1)

        model.completeAndValidateCheckout(isFromPayButton = true)
        assertTrue(model.navigateToCheckoutActions.value?.peek() is CheckoutActions.SelectAddress)

        SharedCheckoutSingleton.getInstance().cleanSingleEmptyComponent("addressComponent")
        model.completeAndValidateCheckout(isFromPayButton = true)
        assertTrue(model.navigateToCheckoutActions.value?.peek() is CheckoutActions.FetchPaymentMethods)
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
        fun chosen(option: PaymentMethodOptionUi): CheckoutPaymentActions? {
            paymentsModel.handleCheckoutPaymentMethod(option)
            return paymentsModel.navigateToCheckoutPaymentActions.value?.peek()
        }
        val vouchers = PaymentMethodOptionUi.BrandsPaymentMethodOptionUi("Vales de despensa", listOf(""), PaymentMethodAction.VOUCHERS,
            "fullRow", ContextPaymentMethodOptionUi("Vales", "VOUCHERS", "vouchers", false, true, false, "vouchers"), true)

        assertEquals(CardMode.CREDIT_DEBIT, (chosen(methods.onlinePaymentSectionList.options.first()) as CheckoutPaymentActions.AddCardPayment).cardContractExtra.cardMode)
        assertEquals(CardMode.VOUCHER, (chosen(vouchers) as CheckoutPaymentActions.AddCardPayment).cardContractExtra.cardMode)
        val requests = backend.calls.size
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
        payments.checkoutPaymentViewModel.handleCheckoutPaymentMethod(methods.onlinePaymentSectionList.options.single { it.title == "PayPal" })
        returnResult(checkout, request, payments)

        model.outStockProductsAndCreateCheckout()
        val (providerRequest, provider) = startedFrom<PayPalActivity>(checkout)
        val webView = awaitValue { provider.window.decorView.findWebView() }
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect("garsanex://shop-mx.example/paypal?resultCode=cancelled"))
        returnResult(checkout, providerRequest, provider)

        assertEquals(3000, shadowOf(provider).resultCode)
        assertEquals(app.getString(R.string.error_payment_provider), model.singleCheckoutUiModelState.value.exception?.message)
        assertEquals(0, backend.calls.count { it.path == "v1/checkout/complete" })
    }
}

/** A page navigation as a web view reports it to its client. */
fun redirect(url: String): WebResourceRequest = object : WebResourceRequest {
    override fun getUrl() = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = true
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}

fun android.view.View.findWebView(): WebView? = when (this) {
    is WebView -> this
    is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findWebView() }
    else -> null
}
