/*
 * Drives the search screens under Robolectric against a StubBackend. Each test points the app at
 * the backend and stores a zip code before building an activity from an intent, so both are in
 * place when setup() starts it. The test then reads the activity's view model through screenModel
 * while acting on real views or Compose semantics nodes. The tests follow three paths. One goes
 * from trending terms through text typed into the Compose field to the results activity that field
 * starts. One narrows results through the "Filtrar" sheet and checks the query sent to the
 * backend. One checks that a no-results screen keeps its suggestions after a resume refreshes the
 * cart summary.
 */
package mx.garsanex.search

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.search.search.searchResult.SearchActivity
import mx.garsanex.search.search.searchResult.data.toProductUiList
import mx.garsanex.search.search.searchResult.ui.SearchViewModel
import mx.garsanex.search.search.suggestions.SuggestionsActivity
import mx.garsanex.search.search.suggestions.SuggestionsViewModel
import mx.garsanex.android.home.adapter.product.getProducts
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.descendants
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.storeZipCode
import mx.garsanex.testing.tap
import mx.garsanex.testing.windowRoots
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SearchTest {

    /** From Home, trending searches show; typing fills the panel; a suggestion opens the results. */
    @Test
    fun suggestionsShowTrendingThenThePanelThenOpenTheResults() = StubBackend().use { backend ->
        pointAppAt(backend)
        storeZipCode()
        // The "entryPoint" extra names Home as the screen that opened the suggestions.
        val intent = intentTo(Navigator.Suggestions).putExtra("entryPoint", OpenProductsEntryPoint.HOME)
        // setup() runs the activity through its lifecycle up to resumed and visible, so its views
        // and view model exist before the next line.
        val screen = Robolectric.buildActivity(SuggestionsActivity::class.java, intent).setup().get()
        // screenModel asks the activity's own store for the model with a factory that cannot build
        // one, so it only returns the instance the activity already made.
        val model = screen.screenModel<SuggestionsViewModel>()

        // Held until the trending list arrives. The expected terms are the backend's, in its
        // order.
        val trending = awaitValue { model.trendingSuggestionsUiModelState.value.trendingSuggestionsList }
        assertEquals(listOf("manzana", "leche", "café"), trending.map { it.suggestion })

        // the shopper types in the search field, then presses the keyboard's search key
        val field = awaitValue {
            // Walks the window's views, gathers merged semantics nodes from every Compose root,
            // and takes the first node that accepts SetText. That node is the search field.
            descendants(screen.window.decorView).filterIsInstance<RootForTest>()
                .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.firstOrNull { SemanticsActions.SetText in it.config }
        }
        // Invoking SetText delivers "leche" to the field's text callback, the same path a
        // keyboard's typing takes.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("leche"))
        // The panel appears once the view model has fetched for the typed text; for "leche" it
        // holds one related product.
        val panel = awaitValue { model.searchPanelUiModelState.value.searchPanelUi }
        assertEquals(listOf("Leche entera 1 l"), panel.relatedProducts.getProducts().map { it.name })

        // OnImeAction is the keyboard's search key; it should start the results screen for the
        // typed text.
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        val next = awaitValue { shadowOf(screen).nextStartedActivity }
        // Class name and SEARCH_TYPE extra are compared as one pair, so a failure shows both.
        assertEquals(SearchActivity::class.java.name to "leche", next.component?.className to next.getStringExtra("SEARCH_TYPE"))
    }

    /** The results of a query, then narrowed from the "Filtrar" sheet by the discount toggle, then by a category. */
    @Test
    fun searchResultsNarrowWithTheFilters() = StubBackend().use { backend ->
        pointAppAt(backend)
        storeZipCode()
        // A query the backend matches with four products.
        val intent = SearchActivity.createIntent(app, "Campo Verde", OpenProductsEntryPoint.SEARCH)
        val screen = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val model = screen.screenModel<SearchViewModel>()
        // Re-reads the model's state on each call, so later calls see the results after each
        // filter is applied.
        fun names() = awaitValue { model.searchResultUiModelState.value.searchResultUi }.productUiList.toProductUiList().getProducts().map { it.name }
        // The sheet is the newest window root that is not the activity's own decor view.
        fun sheet() = awaitValue { windowRoots().lastOrNull { it != screen.window.decorView } }

        assertEquals(listOf("Manzana roja", "Plátano", "Jitomate saladet", "Café molido 500 g"), names())
        tap(screen.window.decorView, "Filtrar")
        tap(sheet(), "Con descuento")
        tap(sheet(), "Ver productos")
        // Waits rather than asserts, since the results reload asynchronously after "Ver
        // productos".
        await { names() == listOf("Manzana roja") }
        // The last results request must carry hasDiscount=true, showing the toggle reached the
        // backend.
        assertEquals("true", backend.calls.last { it.path == "v1/search/results" }.query["hasDiscount"])

        tap(screen.window.decorView, "Filtrar")
        // "Limpiar" runs before the category is picked, so the next request starts from a cleared
        // sheet.
        tap(sheet(), "Limpiar")
        tap(sheet(), "Verduras")
        tap(sheet(), "Ver productos")
        await { names() == listOf("Jitomate saladet") }
        // "12" is the id the backend's data gives the Verduras category.
        assertEquals("12", backend.calls.last { it.path == "v1/search/results" }.query["categoryIds"])
    }

    /** A search without results offers departments and trending searches, and still does after the cart syncs (back from elsewhere). */
    @Test
    fun searchWithoutResultsKeepsItsSuggestionsWhenTheCartSyncs() = StubBackend().use { backend ->
        pointAppAt(backend)
        storeZipCode()
        // "xyz" matches nothing, so the screen shows departments and trending searches instead of
        // products.
        val controller = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.createIntent(app, "xyz", OpenProductsEntryPoint.SEARCH)).setup()
        val model = controller.get().screenModel<SearchViewModel>()
        // Waits for the no-results suggestions. The next line waits for a first cart summary, so
        // the later change can be told apart.
        awaitValue { model.searchResultUiModelState.value.suggestionsSearchResultUi }
        awaitValue { model.cartSummaryUiState.value }

        // The backend cart is changed directly; single() requires exactly one cart to exist.
        backend.shop.carts.values.single().items["101"] = 2
        // A pause and a resume stand for coming back to the screen, which makes it fetch the cart
        // again.
        controller.pause().resume()
        // 90.0 is the subtotal the backend reports once the cart holds two of product 101.
        await { model.cartSummaryUiState.value?.subtotalAmount == 90.0 }

        val suggestions = model.searchResultUiModelState.value.suggestionsSearchResultUi
        // The suggestions must still be the ones first shown: three trending terms and three
        // departments.
        assertEquals(listOf("manzana", "leche", "café"), suggestions?.topSearches?.map { it.suggestion })
        assertEquals(3, suggestions?.departmentsUi?.departmentUiList?.size)
    }
}
