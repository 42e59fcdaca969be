/*
 * Checks the ways the search and category screens are reached: a Home link or a search without
 * results opening the category tree, an order being edited, and suggestions opened from outside
 * Home. Screens are launched under Robolectric against a StubBackend, and the intents one screen
 * starts are read off its shadow and launched by hand. The edit-order tests store a shopper zip
 * code different from the order's and then assert that every search request carries the order's
 * zip code. The last test checks what the suggestions screen shows, and what it never requests,
 * when it is not opened from Home.
 */
package mx.garsanex.search

import android.content.Intent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.android.products.recent.view.RecentProductsBottomSheetFragment
import mx.garsanex.android.home.adapter.product.getProducts
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.search.categories.ui.CategoryTreeActivity
import mx.garsanex.search.categories.ui.CategoryTreeFragment
import mx.garsanex.search.categories.ui.CategoryTreeViewModel
import mx.garsanex.search.search.searchResult.SearchActivity
import mx.garsanex.search.search.searchResult.ui.SearchViewModel
import mx.garsanex.search.search.suggestions.SuggestionsActivity
import mx.garsanex.search.search.suggestions.SuggestionsViewModel
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SearchEntryPointsTest {

    /**
     * Waits for the fragment's view model to have loaded the category it shows, then returns it.
     */
    private fun CategoryTreeFragment.shownCategory() = awaitValue { screenModel<CategoryTreeViewModel>().categoryUiModelState.value.categoryUi }

    /**
     * The category tree opens at what its opener names: the category-tree link (through Home) a
     * department and a category, a search without results the department tapped (CategoryTreeActivity).
     */
    @Test
    fun categoryTreeOpensAtTheDepartmentAndCategoryItWasGiven() = StubBackend().use { backend ->
        pointAppAt(backend)
        storeZipCode()
        // The link carries both a department and one of its categories, so the tree has to open at
        // the category and not at the department.
        val link = intentTo(Navigator.Home).putExtra("home_entry_point_key", "home_entry_point_categories")
            .putExtra("department_id", "2").putExtra("category_id", "22")
        val home = Robolectric.buildActivity(HomeActivity::class.java, link).setup().get()
        val tree = awaitValue { home.supportFragmentManager.fragments.filterIsInstance<CategoryTreeFragment>().firstOrNull() }
        // Category 22 and not department 2 shows, so the category id wins when both are given.
        assertEquals("22", tree.shownCategory().id)

        // The query "xyz" gets no results, so the screen offers departments to tap instead.
        val search = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.createIntent(app, "xyz", OpenProductsEntryPoint.SEARCH)).setup().get()
        tap(search.window.decorView, "Despensa")
        val opened = awaitValue { shadowOf(search).nextStartedActivity }
        val treeActivity = Robolectric.buildActivity(CategoryTreeActivity::class.java, opened).setup().get()
        val treeOfDepartment = awaitValue { treeActivity.supportFragmentManager.fragments.filterIsInstance<CategoryTreeFragment>().firstOrNull() }
        // The tree opens at the tapped department, Despensa, whose id is 3.
        assertEquals("3", treeOfDepartment.shownCategory().id)
    }

    /**
     * Editing an order: the panel and the results (also once filtered) are those of the order's zip
     * code; the results open for a result, and finishing them closes the suggestions too, back to the order.
     */
    @Test
    fun editOrderSearchUsesTheOrdersZipCodeAndReturnsToTheOrder() = StubBackend().use { backend ->
        pointAppAt(backend)
        // The stored "06700" differs from the order's "03100", so each zip code assertion shows
        // which of the two was used.
        storeZipCode("06700")
        val editOrder = intentTo(Navigator.Suggestions).putExtra("entryPoint", OpenProductsEntryPoint.EDIT_ORDER)
            .putExtra("order_id", "9001").putExtra("search_zip_code", "03100")
        val suggestions = Robolectric.buildActivity(SuggestionsActivity::class.java, editOrder).setup().get()
        val suggestionsModel = suggestions.screenModel<SuggestionsViewModel>()
        suggestionsModel.getSuggestions("leche")
        // The suggestions request already carries the order's zip code rather than the stored one.
        assertEquals("03100", awaitValue { backend.calls.lastOrNull { it.path == "v1/search" } }.query["zipCode"])
        suggestionsModel.navigateToSearch("Campo Verde")
        // The results screen is started for a result, so its intent is taken from the for-result
        // record.
        val forResult = awaitValue { shadowOf(suggestions).nextStartedActivityForResult }.intent

        val search = Robolectric.buildActivity(SearchActivity::class.java, forResult).setup().get()
        val model = search.screenModel<SearchViewModel>()
        val results = awaitValue { model.searchResultUiModelState.value.searchResultUi }
        // Only the hasDiscount toggle is applied, which sends a second results request.
        model.applyFiltersSearchResult(results.listFiltersToggle.filter { it.id == "hasDiscount" }, "Campo Verde")
        // Two results calls are expected: the first load and the filtered one.
        await { backend.calls.count { it.path == "v1/search/results" } == 2 }
        assertEquals(listOf("03100", "03100"), backend.calls.filter { it.path == "v1/search/results" }.map { it.query["zipCode"] })

        model.navigateToEditOrderProducts()
        await { search.isFinishing }
        // Robolectric does not deliver the result by itself, so the search screen's result code
        // and intent are handed to the suggestions screen here.
        shadowOf(suggestions).receiveResult(forResult, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        // Once it receives that result, the suggestions screen closes too, going back to the
        // order.
        await { suggestions.isFinishing }
    }

    /** The older results screen, editing an order: a filtered search keeps the order's zip code too. */
    @Test
    fun olderResultsScreenFiltersWithTheOrdersZipCode() = StubBackend().use { backend ->
        pointAppAt(backend)
        storeZipCode("06700")
        // The older results screen takes the order's zip code "03100" and order id "9001" straight
        // in createIntent.
        val intent = mx.garsanex.search.products.searchResult.SearchActivity.createIntent(app, "Campo Verde", OpenProductsEntryPoint.EDIT_ORDER, "03100", "9001")
        val search = Robolectric.buildActivity(mx.garsanex.search.products.searchResult.SearchActivity::class.java, intent).setup().get()
        val model = search.screenModel<mx.garsanex.search.products.searchResult.ui.SearchViewModel>()
        val results = awaitValue { model.searchResultUiModelState.value.searchResultUi }
        model.applyFiltersSearchResult(results.listFiltersToggle.filter { it.id == "hasDiscount" }, "Campo Verde")
        await { backend.calls.count { it.path == "v1/search/results" } == 2 }
        // Both the first load and the filtered search use the order's zip code, not the stored
        // "06700".
        assertEquals(listOf("03100", "03100"), backend.calls.filter { it.path == "v1/search/results" }.map { it.query["zipCode"] })
    }

    /** Suggestions opened from Home list the department collections; from elsewhere, the shopper's frequent products, whose header opens the recents sheet. */
    @Test
    fun suggestionsOutsideHomeShowTheFrequentProductsInsteadOfTheDepartmentCollections() = StubBackend().use { backend ->
        pointAppAt(backend)
        // The shopper is signed in, since the frequents shown are the shopper's own products.
        signIn()
        storeZipCode()
        // The CATEGORY entry point is what makes the screen count as opened from outside Home.
        val fromCategories = intentTo(Navigator.Suggestions).putExtra("entryPoint", OpenProductsEntryPoint.CATEGORY)
        val screen = Robolectric.buildActivity(SuggestionsActivity::class.java, fromCategories).setup().get()
        val model = screen.screenModel<SuggestionsViewModel>()

        val frequent = awaitValue { model.frequentCollectionUiModelState.value.frequentCollectionUi }
        assertEquals(listOf("Manzana roja", "Leche entera 1 l"), frequent.products.getProducts().map { it.name })
        // The department collections are never built for this entry point.
        assertEquals(null, model.departmentsCollectionsUiModelState.value.departmentsCollectionsUi)
        // No request for the department collections is sent at all.
        assertEquals(0, backend.calls.count { it.path == "v1/collections/departments" })
        // the shopper scrolls the suggestions down to the frequents' header and taps it
        descendants(screen.window.decorView).filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { SemanticsProperties.VerticalScrollAxisRange in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 2000f)
        // Once scrolled into view, the "Tus frecuentes" header is tapped by its text.
        tap(screen.window.decorView, "Tus frecuentes")
        awaitValue { screen.supportFragmentManager.fragments.filterIsInstance<RecentProductsBottomSheetFragment>().firstOrNull() }
        // Opening the sheet asks the backend for the shopper's frequent products with context
        // "frequent".
        await { backend.calls.any { it.path == "v1/personalization/search" && it.query["context"] == "frequent" } }
    }
}
