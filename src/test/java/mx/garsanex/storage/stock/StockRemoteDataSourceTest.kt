/*
 * Checks that fetchUnavailableProducts, on the app's Apollo client, sends each cart line as
 * mutation input with its variant id, quantity, price and maturation options. It also checks that
 * the backend's answer is turned into the products that can't be fully served. The second test
 * replaces the backend's field so the payload carries an error, which becomes a Result.Error.
 */
package mx.garsanex.storage.stock

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.products.data.model.encodeId
import mx.garsanex.storage.products.domain.MaturationOption
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.Variant
import mx.garsanex.storage.stock.di.StoreStockModule
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.pointAppAt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The stock check the cart and the order editor make before a checkout (a mutation with input types). */
@RunWith(AndroidJUnit4::class)
class StockRemoteDataSourceTest {

    private val backend = StubBackend()

    private val dataSource get() = StoreStockModule.provideStockRemoteDataSource(app.coreComponent.provideApolloClient())

    /**
     * Builds a line with one available variant at the given price. The product id and the variant
     * id share the same number under different encodeId prefixes.
     */
    private fun line(id: String, quantity: Int, price: Double, vararg options: MaturationOption) =
        Product(id = id.encodeId("Product:"), name = "", imageUrl = "", quantity = quantity,
            variants = listOf(Variant(id.encodeId("ProductVariant:"), "", "", true, price)), maturationOptions = options.toList())

    @Before
    fun setUp() = pointAppAt(backend)

    @After
    fun tearDown() = backend.close()

    @Test
    fun theLinesAreSentAndTheUnavailableOnesComeBack() = runBlocking {
        // 106 has no stock left
        val coffee = line("106", 2, 135.0, MaturationOption("Maduro", "", "ripe", 2))
        val result = dataSource.fetchUnavailableProducts("JWT t", "06700", listOf(coffee, line("101", 1, 45.0)))

        val sent = backend.calls.last().json["variables"]
        // Maturation options are sent as a JSON object string, keyed by the option's third field
        // with its count, and as "{}" when there are none.
        assertEquals(Json.parseToJsonElement("""{"linesCheckInput":{"postalCode":"06700","lines":[
            {"quantity":2,"variantId":"${"106".encodeId("ProductVariant:")}","price":135.0,"maturationOptions":"{\"ripe\":2}"},
            {"quantity":1,"variantId":"${"101".encodeId("ProductVariant:")}","price":45.0,"maturationOptions":"{}"}]}}"""), sent)
        val unavailable = (result as Result.Success).data.single()
        assertEquals("106".encodeId("Product:"), unavailable.id)
        // The price comes back both as a plain number string and formatted in the country's
        // currency.
        assertEquals(listOf("Café molido 500 g", "135.0", "$135.00"), listOf(unavailable.name, unavailable.price, unavailable.priceCurrency))
        assertEquals(0, unavailable.quantity) // what is left of the line
        // Only the key and the count come back, with the fifth field also 2.
        assertEquals(listOf(MaturationOption("", "", "ripe", 2, 2)), unavailable.maturationOptions)
    }

    @Test
    fun anErrorInThePayloadFailsTheCheck() = runBlocking {
        // Overrides removeUnavailableVariants for this test's backend only, returning no modified
        // variants and one error.
        backend.graphqlField("removeUnavailableVariants") { _, _ ->
            Json.parseToJsonElement("""{"removeUnavailableVariants":{"modifiedVariants":[],"errors":[{"field":null,"message":"Sin cobertura"}]}}""")
        }

        val result = dataSource.fetchUnavailableProducts("JWT t", "99999", listOf(line("101", 1, 45.0)))

        assertEquals("Sin cobertura", (result as Result.Error).exception.message)
    }
}
