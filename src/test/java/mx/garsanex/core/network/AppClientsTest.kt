/*
 * Checks that four of the app's clients follow the backend named by the stored settings. These are
 * the Apollo client, the legacy Apollo client, Retrofit and the Koin-provided cart repository.
 * Both backends are pointed at in turn with the same app, and one request is made through each
 * client every time. Each backend records only the calls it receives, so the second backend's list
 * shows the clients moved to the new URLs.
 */
package mx.garsanex.core.network

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import mx.garsanex.core.extensions.fetch
import mx.garsanex.mobile.features.shopping.cart.data.ICartRepository
import mx.garsanex.mobile.features.shopping.cart.domain.CartRequest
import mx.garsanex.storage.account.FetchProfileQuery
import mx.garsanex.storage.checkout.data.datasource.DeliveryServiceRetrofit
import mx.garsanex.storage.shoppinglist.di.ShoppingListModule
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.pointAppAt
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/** The app's own Apollo (3 and 2), Retrofit and Ktor clients reach the backend its stored settings name. */
@RunWith(AndroidJUnit4::class)
class AppClientsTest {

    /**
     * The inner use block keeps both backends open until the loop ends and closes them afterwards.
     */
    @Test
    fun eachClientFollowsTheBackendOfTheStoredSettings() = StubBackend().use { first ->
        StubBackend().use { second ->
            for (backend in listOf(first, second)) {
                // a country chosen later stores other URLs: the same clients follow them
                pointAppAt(backend)
                // runBlocking runs the four requests one after another, so the recorded paths keep
                // this order.
                runBlocking {
                    app.coreComponent.provideApolloClient().fetch(FetchProfileQuery.builder().build(), emptyMap())
                    ShoppingListModule.provideShoppingListRemoteDataSource(app.coreComponent.provideApolloClientLegacy())
                        .fetchShoppingLists("JWT none")
                    app.coreComponent.provideRetrofit().create(DeliveryServiceRetrofit::class.java)
                        .fetchDeliveryDates(null, "06700", null)
                    GlobalContext.get().get<ICartRepository>()
                        .fetchCart("JWT none", "anon-1", CartRequest(cartId = "c1", origin = "home", userId = "5"))
                }
                // Only the paths are compared. The two Apollo clients both post to "graphql/", and
                // the other two calls reach v1/slots and v2/cart.
                assertEquals(listOf("graphql/", "graphql/", "v1/slots", "v2/cart"), backend.calls.map { it.path })
            }
        }
    }
}
