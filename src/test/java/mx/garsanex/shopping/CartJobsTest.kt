package mx.garsanex.shopping

import androidx.appcompat.app.AppCompatActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.products.detail.ProductDetailBottomSheetFragment
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.shopping.CheckoutActivity
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.stubs.backend.gid
import mx.garsanex.styling.widget.product.OperationAction
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class CartJobsTest {

    /** Job 26: the product sheet's stepper adds a product, changes its quantity and, at 0, removes it. */
    @Test
    fun productSheetStepperAddsChangesAndRemoves() = StubBackend().use { backend ->
        signIn(backend)
        fillCart(backend) // the cart Home creates at start
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = ProductDetailBottomSheetFragment.newInstance(gid("Product", 101), 0, OpenProductsEntryPoint.HOME)
        sheet.showNow(host.supportFragmentManager, "sheet")
        val model = sheet.productDetailViewModel
        val detail = awaitValue { model.productDetailUiModelState.value.productDetailInfoUi?.productDetailUi }

        fun setQuantity(quantity: Int, action: OperationAction) = model.updateProduct(
            action, CheckoutLine(quantity, detail.productVariantUi.id), detail.product, 0,
            PropertyProductSource.PRODUCT_DETAIL, "product_detail",
        )

        setQuantity(1, OperationAction.Add)
        await { backend.cartItems() == mapOf("101" to 1) }
        setQuantity(3, OperationAction.Add)
        await { backend.cartItems() == mapOf("101" to 3) }
        setQuantity(0, OperationAction.Subtract)
        await { backend.cartItems().isEmpty() }
        assertEquals("DELETE", backend.calls.last { it.path.contains("/item") }.method)
    }

    /** Job 27: the cart screen shows what is in the cart, changes a quantity and deletes a line. */
    @Test
    fun cartScreenShowsAndEditsTheCart() = StubBackend().use { backend ->
        signIn(backend)
        val model = fillCart(backend, "101" to 2, "104" to 1).cartViewModel
        model.fetchCart()
        val cartUi = awaitValue { model.cartUiModelState.value.cartUi?.takeIf { it.items.size == 2 } }
        assertEquals(listOf("Manzana roja", "Leche entera 1 l"), cartUi.items.map { it.title })

        val apples = cartUi.items.first()
        model.updateCartItem(OperationAction.Add, CheckoutLine(3, apples.productVariantUi?.id.orEmpty()), apples.product, 0)
        await { backend.cartItems() == mapOf("101" to 3, "104" to 1) }
        model.deleteCartItem(cartUi.items.last().id)
        await { model.cartUiModelState.value.cartUi?.items?.map { it.title } == listOf("Manzana roja") }
        assertEquals(mapOf("101" to 3), backend.cartItems())
    }

    /** Job 28: "continue" consolidates the cart, applies the voucher kept for it and opens the checkout. */
    @Test
    fun continueConsolidatesAppliesTheStoredVoucherAndOpensCheckout() = StubBackend().use { backend ->
        storeVoucher("BIENVENIDA", signIn(backend))
        val cart = fillCart(backend, "105" to 4)
        val model = cart.cartViewModel
        model.fetchCart()
        awaitValue { model.cartUiModelState.value.cartUi?.items?.takeIf { it.isNotEmpty() } }

        tap(cart.window.decorView, "Continuar")

        val checkout = awaitValue { shadowOf(cart).nextStartedActivityForResult }
        assertEquals(CheckoutActivity::class.java.name, checkout.intent.component?.className)
        assertEquals(1, backend.calls.count { it.path.endsWith("/consolidate") })
        assertEquals("BIENVENIDA", backend.cart().checkout.coupon)
    }
}
