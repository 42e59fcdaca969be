/*
 * Drives the collection and brand screens end to end under Robolectric against a StubBackend,
 * checking which product names they show and which request paths and queries they send. Each test
 * points the app at its own backend, stores a zip code (and for some, signs in), then launches an
 * activity either directly through launch or from the intent a previous screen started, which is
 * read off its shadow. Results are read from the screens' view models once awaitValue hands back a
 * non-null state. The brand tests also rewire the backend midway so later brand requests fail.
 */
package mx.garsanex.search

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.android.R
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.android.home.adapter.brand.BrandsViewHolder
import mx.garsanex.android.home.adapter.product.getProducts
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.search.brands.BrandsActivity
import mx.garsanex.search.brands.ui.BrandsViewModel
import mx.garsanex.search.collections.CollectionActivity
import mx.garsanex.search.collections.ui.CollectionViewModel
import mx.garsanex.search.departments.departmentsCollection.DepartmentsCollectionActivity
import mx.garsanex.search.departments.departmentsCollection.ui.DepartmentsCollectionViewModel
import mx.garsanex.search.search.suggestions.SuggestionsActivity
import mx.garsanex.storage.products.data.model.encodeId
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.descendants
import mx.garsanex.testing.tap
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.storeZipCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject

@RunWith(AndroidJUnit4::class)
class CollectionsTest {

    /**
     * The three product names that collection 201 and the "Ofertas de la semana" tile are expected
     * to show, in this order, on both the collection and department-collection screens.
     */
    private val offers = listOf("Manzana roja", "Jitomate saladet", "Leche entera 1 l")

    /**
     * The reified type lets callers name only the activity class; setup() takes the activity
     * through create, start and resume before it is returned.
     */
    private inline fun <reified A : Activity> launch(intent: Intent): A = Robolectric.buildActivity(A::class.java, intent).setup().get()

    /** Suggestions (from Home) list the department collections; one opens with its products. */
    @Test
    @Config(qualifiers = "h1000dp") // the departments row sits below the recommended products
    fun departmentCollectionFromSuggestionsShowsItsProducts() = StubBackend().use { backend ->
        pointAppAt(backend)
        storeZipCode()
        // The HOME entry point matters: only suggestions opened from Home list the department
        // collections, so without it the "Ofertas de la semana" tile would not be there to tap.
        val suggestions = launch<SuggestionsActivity>(intentTo(Navigator.Suggestions).putExtra("entryPoint", OpenProductsEntryPoint.HOME))
        tap(suggestions.window.decorView, "Ofertas de la semana")

        // The tap does not start the next screen under Robolectric; the shadow records the intent,
        // and this waits for it and launches it by hand.
        val screen = launch<DepartmentsCollectionActivity>(awaitValue { shadowOf(suggestions).nextStartedActivity })
        val model = screen.screenModel<DepartmentsCollectionViewModel>()
        // collectionProductsUi stays null until the products arrive, so the wait ends only once
        // they have loaded.
        val products = awaitValue { model.collectionUiModelState.value.collectionProductsUi }
        assertEquals(offers, products.productUiList.getProducts().map { it.name })
        // The name is read from a separate state from the products, so it is asserted on its own.
        assertEquals("Ofertas de la semana", model.collectionDataUiModelUiModelState.value.collectionName)
    }

    /** A collection opened with its global id (as the category tree and search build it). */
    @Test
    fun collectionOpenedWithItsGlobalIdShowsItsProducts() = StubBackend().use { backend ->
        pointAppAt(backend)
        storeZipCode()
        // The id passed here is "201" run through encodeId with the "Collection:" prefix, not the
        // plain id that the department-collection screen takes.
        val screen = launch<CollectionActivity>(
            intentTo(Navigator.Collection).putExtra("collection_id", "201".encodeId("Collection:")).putExtra("collection_name", "Ofertas")
        )
        val model = screen.screenModel<CollectionViewModel>()

        val products = awaitValue { model.collectionUiModelState.value.collectionProductsUi }
        assertEquals(offers, products.productUiList.getProducts().map { it.name })
        // The request path must carry the plain 201, so the screen turns the encoded id back into
        // it; last picks the latest collection call and throws if there is none.
        assertEquals("v1/collections/201", backend.calls.last { it.path.startsWith("v1/collections/") }.path)
        // the chip marked as shown is the one of all its products
        assertEquals("Ver todos", model.subcategoryUiModelState.value.single { it.initialIsSelected }.name)
    }

    /** A brand tile of Home's carousel (`search?brand=`) opens the brand with its products. */
    @Test
    fun brandFromHomeShowsItsProducts() = StubBackend().use { backend ->
        pointAppAt(backend)
        storeZipCode()
        // Home is launched without an intent, so it opens on its default feed.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // the tiles are the brands' logos, with no name or description: the second is La Vaquita's
        val tile = awaitValue {
            // The feed is scrolled to its last item on every retry, because the recycler only
            // binds visible rows and the brands row sits near the end.
            val feed = home.findViewById<RecyclerView>(R.id.home_recycler)!!.apply { scrollToPosition(adapter!!.itemCount - 1) }
            // Advances the paused main looper by one frame so the scroll and layout actually run
            // before the children are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // Only laid-out rows are children, so this is null until the brands row is on screen,
            // which makes awaitValue try again.
            val row = feed.children.map(feed::getChildViewHolder).filterIsInstance<BrandsViewHolder>().firstOrNull()
            // The row's tiles are Compose content, so the clickable semantics nodes are sorted by
            // x into left-to-right order and index 1 is taken; getOrNull yields null while fewer
            // than two tiles exist.
            row?.let { descendants(it.itemView).filterIsInstance<RootForTest>().first() }?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true)
                ?.filter { SemanticsActions.OnClick in it.config }?.sortedBy { it.positionInWindow.x }?.getOrNull(1)
        }
        // The tile has no text that tap could find, so its click action is invoked directly.
        tile.config[SemanticsActions.OnClick].action!!.invoke()

        val screen = launch<BrandsActivity>(awaitValue { shadowOf(home).nextStartedActivity })
        val products = awaitValue { screen.screenModel<BrandsViewModel>().brandUiModelState.value.brandsProductsUi }
        // The two products expected for the La Vaquita brand.
        assertEquals(listOf("Leche entera 1 l", "Queso panela 400 g"), products.productUiList.getProducts().map { it.name })
    }

    /** A brand's next page that fails leaves the products shown, and scrolling on asks for that page again. */
    @Test
    fun brandNextPageFailingKeepsItsProducts() = StubBackend().use { backend ->
        pointAppAt(backend)
        storeZipCode()
        val model = launch<BrandsActivity>(intentTo(Navigator.Brands).putExtra("brands_name", "La Vaquita")).screenModel<BrandsViewModel>()
        // The first page loads before the backend is changed, so it succeeds.
        val products = awaitValue { model.brandUiModelState.value.brandsProductsUi }
        // From here on, every GET on a single-segment v1/brands/ path answers 500 with an empty
        // JSON object.
        backend.rest("GET", "v1/brands/([^/]+)") { StubBackend.Reply(500, JsonObject(emptyMap())) }
        // The call count so far lets the later assertion look only at the load-more requests.
        val before = backend.calls.size

        // Each load-more job is joined before the next starts, so the second request follows the
        // first failure and both finish before the assertions.
        repeat(2) { runBlocking { model.loadMoreBrandProducts(products, "La Vaquita").join() } }
        assertEquals(listOf("Leche entera 1 l", "Queso panela 400 g"),
            model.brandUiModelState.value.brandsProductsUi?.productUiList?.getProducts()?.map { it.name })
        // Both requests ask for page "2": a failed page does not move the page on, so scrolling
        // again repeats the same page.
        assertEquals(listOf("2", "2"), backend.calls.drop(before).filter { it.path.startsWith("v1/brands/") }.map { it.query["page"] })
    }

    /** Both collection screens narrow their products with the category chips the answer lists. */
    @Test
    fun categoryChipsNarrowACollection() = StubBackend().use { backend ->
        pointAppAt(backend)
        storeZipCode()
        val collection = launch<CollectionActivity>(intentTo(Navigator.Collection).putExtra("collection_id", "201".encodeId("Collection:")))
        tap(collection.window.decorView, "Verduras")
        // Tapping the "Verduras" chip narrows the three offers to the one vegetable.
        assertEquals(listOf("Jitomate saladet"), awaitValue { collection.screenModel<CollectionViewModel>().collectionUiModelState.value.collectionProductsUi }
            .productUiList.getProducts().map { it.name })

        // This screen takes the plain "201" as its id, unlike CollectionActivity.
        val departments = launch<DepartmentsCollectionActivity>(intentTo(Navigator.DepartmentsCollection).putExtra("collection_id", "201"))
        tap(departments.window.decorView, "Leche")
        assertEquals(listOf("Leche entera 1 l"), awaitValue { departments.screenModel<DepartmentsCollectionViewModel>().collectionUiModelState.value.collectionProductsUi }
            .productUiList.getProducts().map { it.name })
    }

    /** Signed in, the catalogue screens load the shopper's cart (the cart bar) once they know the user. */
    @Test
    fun signedInShopperSeesTheCartOnTheCatalogueScreens() = StubBackend().use { backend ->
        pointAppAt(backend)
        // Signing in before any screen launches is what lets each one load a cart.
        signIn()
        storeZipCode()
        val brands = launch<BrandsActivity>(intentTo(Navigator.Brands).putExtra("brands_name", "La Vaquita")).screenModel<BrandsViewModel>()
        val collection = launch<CollectionActivity>(intentTo(Navigator.Collection).putExtra("collection_id", "201".encodeId("Collection:")))
            .screenModel<CollectionViewModel>()
        val departments = launch<DepartmentsCollectionActivity>(intentTo(Navigator.DepartmentsCollection).putExtra("collection_id", "201"))
            .screenModel<DepartmentsCollectionViewModel>()

        // All three screens are already loading, so waiting on them one after another still checks
        // each; a cart summary stays null until its cart has loaded.
        listOf(collection.cartSummaryUiState, departments.cartSummaryUiState, brands.cartSummaryUiState).forEach { cart ->
            await { cart.value != null }
        }
    }
}
