/*
 * Checks the department and category-tree screens under Robolectric against a StubBackend. The
 * first test opens Home on its categories entry, reads the departments from their view model, taps
 * one and reads the category tree fragment that Home then shows. The second opens the category
 * tree for department 2 directly and uses each row's "see more" to check which backend path that
 * row pages through. Screens are located by polling the fragment manager with awaitValue until the
 * fragment appears.
 */
package mx.garsanex.search

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.android.home.adapter.product.getProducts
import mx.garsanex.search.categories.DepartmentsViewModel
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.search.categories.ui.CategoryTreeActivity
import mx.garsanex.search.categories.ui.CategoryTreeFragment
import mx.garsanex.search.categories.ui.CategoryTreeViewModel
import mx.garsanex.search.categories.ui.SubcategoryUi
import mx.garsanex.search.departments.DepartmentsFragment
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.tap
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.storeZipCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class DepartmentsTest {

    /** Home's categories entry lists the departments; one opens its category tree. */
    @Test
    fun categoriesTabListsDepartmentsAndOpensTheCategoryTree() = StubBackend().use { backend ->
        pointAppAt(backend)
        storeZipCode("06700")
        // The home_entry_point_key extra makes Home open on its categories entry rather than its
        // default feed.
        val intent = Intent(app, HomeActivity::class.java).putExtra("home_entry_point_key", "home_entry_point_categories")
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()

        // The fragment only appears once Home has handled the extra, so the fragment list is
        // polled until it shows up.
        val fragment = awaitValue { home.supportFragmentManager.fragments.filterIsInstance<DepartmentsFragment>().firstOrNull() }
        val departments = awaitValue {
            fragment.screenModel<DepartmentsViewModel>().departmentsUiModelState.value.departmentsUi?.departmentUiList
        }
        // The three departments the stub returns, in the order they are listed.
        assertEquals(listOf("Frutas y verduras", "Lácteos y huevo", "Despensa"), departments.map { it.name })

        // Taps the second department, "Lácteos y huevo", by its shown name; its category tree then
        // opens inside Home's own fragment manager.
        tap(home.window.decorView, departments[1].name)
        val tree = awaitValue { home.supportFragmentManager.fragments.filterIsInstance<CategoryTreeFragment>().firstOrNull() }
        val category = awaitValue { tree.screenModel<CategoryTreeViewModel>().categoryUiModelState.value.categoryUi }

        val leche = category.subcategoryUiList.first { it.id == "21" }
        // Comparing a pair checks the row's name and its products in one assertion.
        assertEquals("Leche" to listOf("Leche entera 1 l"), leche.name to leche.productUiList.getProducts().map { it.name })
    }

    /** A row's "see more" pages through the row's own source: a category's products, or the department's most sold. */
    @Test
    fun categoryTreeRowsLoadMoreFromTheirOwnSource() = StubBackend().use { backend ->
        pointAppAt(backend)
        storeZipCode()
        // Department 2 is the one whose tree holds categories 21 and 22.
        val screen = Robolectric.buildActivity(CategoryTreeActivity::class.java, intentTo(Navigator.CategoryTree).putExtra("department_id", "2")).setup().get()
        val tree = awaitValue { screen.supportFragmentManager.fragments.filterIsInstance<CategoryTreeFragment>().firstOrNull() }.screenModel<CategoryTreeViewModel>()
        val rows = awaitValue { tree.categoryUiModelState.value.categoryUi }.subcategoryUiList
        // Asks the view model for a row's next products and returns the names of what arrives in
        // the subcategory state.
        fun seeMore(row: SubcategoryUi): List<String> {
            tree.getSubcategory(row)
            return awaitValue { tree.subcategoryUiModelState.value.subcategoryUi }.productUiList.getProducts().map { it.name }
        }

        assertEquals(listOf("Queso panela 400 g"), seeMore(rows.single { it.id == "22" }))
        // A category row pages through its own category id, 22.
        assertEquals("v1/categories/22/products", backend.calls.last { it.path.startsWith("v1/categories/") }.path)
        // The MOST_SOLD row is picked by its type rather than an id; it lists both dairy products.
        assertEquals(listOf("Leche entera 1 l", "Queso panela 400 g"), seeMore(rows.single { it.type == "MOST_SOLD" }))
        // The most-sold row pages through the department's favorites, using the department id 2
        // instead of a category id.
        assertEquals("v1/categories/2/products/favorites", backend.calls.last { it.path.startsWith("v1/categories/") }.path)
    }
}
