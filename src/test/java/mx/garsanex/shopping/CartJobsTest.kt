package mx.garsanex.shopping

import androidx.appcompat.app.AppCompatActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.products.detail.ProductDetailBottomSheetFragment
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.shopping.cart.CartActivity
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.stubs.backend.gid
import mx.garsanex.styling.widget.product.OperationAction
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class CartJobsTest {

    /** Job 26: the product sheet's stepper adds a product, changes its quantity and, at 0, removes it. */
    @Test
    fun productSheetStepperAddsChangesAndRemoves() = StubBackend().use { backend ->
        signIn(backend)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = ProductDetailBottomSheetFragment.newInstance(gid("Product", 101), 0, OpenProductsEntryPoint.HOME)
        sheet.showNow(host.supportFragmentManager, "sheet")
        val model = sheet.productDetailViewModel
        val detail = awaitValue { model.productDetailUiModelState.value.productDetailInfoUi?.productDetailUi }

        fun setQuantity(quantity: Int, action: OperationAction) = model.updateProduct(
            action, CheckoutLine(quantity, detail.productVariantUi.id), detail.product, 0, PropertyProductSource.PRODUCT_DETAIL, "product_detail"
        )

        setQuantity(1, OperationAction.Add)
        await { backend.cartItems() == mapOf("101" to 1) }
        setQuantity(3, OperationAction.Add)
        await { backend.cartItems() == mapOf("101" to 3) }
        setQuantity(0, OperationAction.Subtract)
        await { backend.cartItems() == emptyMap<String, Int>() }
        assertEquals(listOf("DELETE"), backend.calls.filter { it.path.startsWith("v2/cart/") && it.path.contains("/item") }.map { it.method }.takeLast(1))
    }

    /** Job 27: the cart screen shows what is in the cart, changes a quantity and deletes a line. */
    @Test
    fun cartScreenShowsAndEditsTheCart() = StubBackend().use { backend ->
        signIn(backend)
        val cart = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        val model = cart.cartViewModel
        awaitValue { model.cartUiModelState.value.cartUi }
        backend.putInCart(model.remoteCartId, "101" to 2, "104" to 1)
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
}
