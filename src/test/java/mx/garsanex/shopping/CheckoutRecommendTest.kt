/*
 * Tests the checkout recommendations against a StubBackend. One test runs
 * CheckoutRecommendActivity under Robolectric, adds a recommended product to the cart and follows
 * "pay" into CheckoutActivity. The other calls the use case's non-legacy fetch and reads back the
 * collection it keeps. Both build their use case through recommendations(), which signs in, puts
 * product 101 in the stub cart, stores that cart's checkout, and wires GetCheckoutRecommendUseCase
 * from the app's Apollo client and Room databases. Each test fetches before it opens the screen or
 * reads the collection.
 */
package mx.garsanex.shopping

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import mx.garsanex.core.flow.Result
import mx.garsanex.core.navigation.CheckoutRecommendEntryPoint
import mx.garsanex.shopping.cart.recommend.CheckoutRecommendActivity
import mx.garsanex.storage.account.cart.data.CartRepository
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule
import mx.garsanex.storage.account.user.di.StorageUserModule
import mx.garsanex.storage.products.data.ProductsRepository
import mx.garsanex.storage.products.data.datasource.local.ProductsLocalDataSource
import mx.garsanex.storage.products.data.datasource.local.ProductsRoomDatabase
import mx.garsanex.storage.products.data.datasource.remote.ProductsRemoteDataSource
import mx.garsanex.storage.recommend.data.RecommendRepository
import mx.garsanex.storage.recommend.data.datasource.remote.RecommendRemoteDataSource
import mx.garsanex.storage.recommend.domain.GetCheckoutRecommendUseCase
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.stubs.backend.gid
import mx.garsanex.testing.app
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.descendants
import mx.garsanex.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class CheckoutRecommendTest {

    /** Before paying, the legacy cart's recommendations are shown, one is added, and "pay" opens the checkout. */
    @Test
    @Config(qualifiers = "h1400dp") // the four product cards stack below the payment button
    fun recommendationsAddToTheCartAndLeadToCheckout() = StubBackend().use { backend ->
        runBlocking { recommendations(backend).fetchCheckoutRecommendProductsLegacy(isLoyaltyUser = false) }
        // The SINGLE_CHECKOUT entry point is the one whose "pay" the test expects to open
        // CheckoutActivity.
        val intent = CheckoutRecommendActivity.createIntent(app, CheckoutRecommendEntryPoint.SINGLE_CHECKOUT)
        val screen = Robolectric.buildActivity(CheckoutRecommendActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.products_recycler_view)!!
        // The block yields null while no title is bound yet, because takeIf turns an empty list
        // into null, so the wait lasts until the cards are laid out.
        val names = awaitScreen { descendants(list).filterIsInstance<TextView>().filter { it.id == mx.garsanex.styling.R.id.title_text_view }
            .map { it.text.toString() }.toList().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Plátano", "Jitomate saladet", "Leche entera 1 l", "Queso panela 400 g"), names)

        // Index 2 is the third bound card; the wait below expects product 104 beside the 101 from
        // fillCart, so the test takes that card to be 104.
        tap(list.getChildAt(2).findViewById<View>(mx.garsanex.styling.R.id.more_green_button)!!)
        // The tap only starts the add, so the test polls the stub's cart until both lines are
        // there with quantity 1 each.
        await { backend.cartItems() == mapOf("101" to 1, "104" to 1) }
        tap(screen.findViewById<View>(R.id.payment_button)!!)

        // This waits until Robolectric has recorded an activity start from the screen.
        val checkout = awaitValue { shadowOf(screen).nextStartedActivity }
        assertEquals(CheckoutActivity::class.java.name, checkout.component?.className)
        // The recommendation screen closes itself once it hands over to the checkout.
        assertTrue(screen.isFinishing)
        // told that the cart changed, the checkout takes the added line in
        val model = Robolectric.buildActivity(CheckoutActivity::class.java, checkout).setup().get().model<CheckoutViewModel>()
        // "Productos (2)" counts the two cart lines, 101 and 104.
        assertEquals("Productos (2)" to "$73.50", awaitValue { model.singleCheckoutUiModelState.value.singleCheckoutUi }.summary.first())
    }

    /** With the Meilisearch toggle on, the legacy cart fetches them through the search index's query instead. */
    @Test
    fun searchIndexRecommendationsAreKeptForTheScreen() = StubBackend().use { backend ->
        val useCase = recommendations(backend)
        // The runBlocking block returns the product list from its last expression; the cast to
        // Result.Success fails the test if anything else was kept.
        val products = runBlocking {
            useCase.fetchCheckoutRecommendProducts(isLoyaltyUser = false)
            (useCase.getCheckoutRecommendProductCollection() as Result.Success).data.productInfo.products
        }
        // Both the order and the formatted prices are pinned, as they come out of the search
        // index's response.
        assertEquals(listOf("Plátano" to "$24.00", "Jitomate saladet" to "$32.00", "Leche entera 1 l" to "$28.50", "Queso panela 400 g" to "$79.00"),
            products.map { it.name to it.priceCurrency })
    }

    /**
     * Ana, signed in, with a line in her cart and the checkout the legacy cart created and kept for it, and the
     * recommendations use case as the shopping graph builds it.
     */
    private fun recommendations(backend: StubBackend): GetCheckoutRecommendUseCase {
        signIn(backend)
        fillCart(backend, "101" to 1)
        val carts = CartRepository(app.coreComponent.provideDataStorePreferencesProvider())
        // gid builds the global "Checkout" id from the stub's numeric id, and that id is stored
        // together with the checkout's token.
        runBlocking { with(backend.cart().checkout) { carts.updateCart(gid("Checkout", id), token) } }
        val apollo = app.coreComponent.provideApolloClient()
        val products = ProductsRoomDatabase.getInstance(app)
        val users = StorageUserModule.provideUserDao(StorageUserModule.provideUserRoomDatabase(app))
        // The arguments go in the constructor's order: the user repository, the location
        // repository, carts, recommendations and products.
        return GetCheckoutRecommendUseCase(
            StorageUserModule.provideUserRepository(StorageUserModule.provideUserLocalDataSource(users), StorageUserModule.provideUserRemoteDataSource(apollo)),
            with(StoreLocationAddressModule) {
                // Inside `with`, the module's providers nest without a prefix, from the Room
                // database through the DAO to the local source.
                provideLocationAddressRepository(provideLocationAddressLocalDataSource(provideLocationDao(provideLocationRoomDataBase(app))), provideZipCodeRemoteDataSource(apollo))
            },
            carts,
            RecommendRepository(RecommendRemoteDataSource(apollo)),
            ProductsRepository(ProductsLocalDataSource(products.productsDao(), products.cacheProductTypeDao()), ProductsRemoteDataSource(apollo)),
        )
    }
}
