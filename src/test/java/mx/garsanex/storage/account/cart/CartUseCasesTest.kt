/*
 * Checks the cart use cases as the product sheet's Dagger component provides them: getting a cart
 * the server does not know, adding and removing products by quantity, and sending the chosen
 * variant. Each test gets a new StubBackend, points the app at it before building the component,
 * and closes it afterwards. Assertions read the backend's carts and its recorded calls, including
 * the JSON body of the last request.
 */
package mx.garsanex.storage.account.cart

import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.Base64
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import mx.garsanex.android.di.products.DaggerProductDetailComponent
import mx.garsanex.core.di.provided
import mx.garsanex.core.exceptions.GetRemoteCartException
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.core.result.success
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.Variant
import mx.garsanex.storage.products.domain.updateProductToCart
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.pointAppAt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The cart use cases as the product sheet's component builds them, against the stand-in backend. */
@RunWith(AndroidJUnit4::class)
class CartUseCasesTest {

    /**
     * JUnit builds a new test instance for each test, so each test has its own backend, closed in
     * tearDown.
     */
    private val backend = StubBackend()
    private lateinit var getCart: GetCartUseCase
    private lateinit var addProducts: AddProductsUseCase

    @Before
    fun setUp() {
        pointAppAt(backend)
        // pointAppAt must come first, since the component is built on the app's core component and
        // its client.
        val component = DaggerProductDetailComponent.builder().coreComponent(app.coreComponent).build()
        // The use cases are looked up by their provider names on the component.
        getCart = component.provided("getCartUseCaseProvider")
        addProducts = component.provided("addProductsUseCaseProvider")
    }

    @After
    fun tearDown() = backend.close()

    private fun product(id: Int, quantity: Int): Product {
        // Product and variant ids are Base64 of the type and number, such as Product:101.
        fun gid(type: String) = Base64.getEncoder().encodeToString("$type:$id".toByteArray())
        return Product(id = gid("Product"), name = "", imageUrl = "", quantity = quantity,
            variants = listOf(Variant(gid("ProductVariant"), "", "", false, 0.0)))
    }

    @Test
    fun aCartTheServerDoesNotKnowIsCreatedOnceAndThenFetched() = runBlocking {
        // The first call finds no cart, creates one and fetches it; its id is kept for the checks
        // below.
        val created = getCart.getCartV2().success()!!.context.cartId

        assertEquals(created, getCart.getCartV2().success()!!.context.cartId)
        assertEquals(setOf(created), backend.shop.carts.keys)
        // GET fails for the missing cart, POST creates it, and the second getCartV2 is a single
        // GET, so only one cart exists.
        assertEquals(listOf("GET", "POST", "GET"), backend.calls.map { it.method })

        // other failures are reported, not answered with a new cart
        backend.rest("GET", "v2/cart") { StubBackend.Reply(500, JsonObject(emptyMap())) }
        // A 500 on the cart fetch is returned as this error and creates no second cart.
        assertEquals(Result.Error(GetRemoteCartException), getCart.getCartV2())
        assertEquals(1, backend.shop.carts.size)
    }

    @Test
    fun aQuantityOfZeroRemovesTheProduct() = runBlocking {
        val cartId = getCart.getCartV2().success()!!.context.cartId
        // items is the backend cart's map, read after each call to see what the use case sent.
        val items = backend.shop.carts.getValue(cartId).items

        addProducts.addProduct(product(101, 2))
        assertEquals(mapOf("101" to 2), items)

        // A quantity of 0 removes 101, leaving the cart empty.
        addProducts.addProduct(product(101, 0))
        assertEquals(emptyMap<String, Int>(), items)

        // In one batch 101 is set to 1, 102 added with 3, and 103, sent with 0, is never added.
        addProducts.addProducts(listOf(product(101, 1), product(102, 3), product(103, 0)))
        assertEquals(mapOf("101" to 1, "102" to 3), items)
        addProducts.addProducts(listOf(product(102, 0)))
        assertEquals(mapOf("101" to 1), items)
    }

    /** A product sold by the piece and by the kilo: the cart is sent the variant the shopper chose, not the first. */
    @Test
    fun theChosenVariantIsAdded() = runBlocking {
        // Creates the cart so the add below has one to send to.
        getCart.getCartV2()
        val kilo = Variant(Base64.getEncoder().encodeToString("ProductVariant:901".toByteArray()), "", "Kilo", false, 0.0)
        // The product keeps its first variant and gets the kilo variant second.
        val product = product(101, 0).let { it.copy(variants = it.variants + kilo) }
        addProducts.addProduct(product.updateProductToCart(kilo.id, 2))

        // Takes the variant of the first item in the last request's body; its id must be the
        // kilo's 901, not the first variant's 101.
        val sent = backend.calls.last().json.getValue("items").jsonArray[0].jsonObject.getValue("variant").jsonObject
        assertEquals("901", sent.getValue("id").jsonPrimitive.content)
    }
}
