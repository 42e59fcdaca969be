package mx.garsanex.storage.shoppinglist

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.products.data.model.encodeId
import mx.garsanex.storage.shoppinglist.di.ShoppingListModule
import mx.garsanex.storage.shoppinglist.domain.VariantLineInput
import mx.garsanex.storage.shoppinglist.domain.findProduct
import mx.garsanex.storage.shoppinglist.domain.toAddShoppingListLinesMutation
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The shopping-list source on the app's Apollo 2 client, against the stand-in backend. */
@RunWith(AndroidJUnit4::class)
class ShoppingListRemoteDataSourceTest {

    private val backend = StubBackend()
    private val milk = "104".encodeId("ProductVariant:")
    private lateinit var token: String

    private val dataSource get() =
        ShoppingListModule.provideShoppingListRemoteDataSource(app.coreComponent.provideApolloClientLegacy())

    @Before
    fun setUp() {
        pointAppAt(backend)
        signIn()
        token = "JWT " + backend.shop.tokens.keys.single()
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun aListCreatedWithALineIsFetchedBackWithItsProduct() = runBlocking {
        val created = (dataSource.createShoppingList(token, "Despensa") as Result.Success).data

        dataSource.addShoppingListLine(token, VariantLineInput(2, milk).toAddShoppingListLinesMutation(created.id))

        assertEquals(
            Json.parseToJsonElement("""{"id":"${created.id}","input":{"lines":[{"variantId":"$milk","quantity":2}]}}"""),
            backend.calls.last().json["variables"],
        )
        val fetched = (dataSource.fetchShoppingList(token, created.id, "06700") as Result.Success).data
        assertEquals("Despensa", fetched.name)
        assertEquals("Leche entera 1 l", fetched.findProduct(milk)?.name)
        assertEquals(listOf(fetched), (dataSource.fetchShoppingLists(token) as Result.Success).data)
    }

    @Test
    fun theServersErrorsBecomeErrorResults() = runBlocking {
        val created = (dataSource.createShoppingList(token, "Despensa") as Result.Success).data
        assertTrue(dataSource.deleteShoppingList(token, created.id) is Result.Success)

        // the payload's first error message is passed on
        assertEquals("Lista no encontrada", (dataSource.updateShoppingList(token, created.id, "Otra") as Result.Error).exception.message)
        assertTrue(dataSource.fetchShoppingList(token, created.id, "06700") is Result.Error)
        assertTrue(dataSource.fetchShoppingLists(null) is Result.Error)
    }
}
