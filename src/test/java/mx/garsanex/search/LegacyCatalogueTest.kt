package mx.garsanex.search

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.chip.Chip
import kotlinx.coroutines.runBlocking
import mx.garsanex.account.user.rows
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.search.products.detail.ProductDetailActivity
import mx.garsanex.search.products.legacy.ProductsLegacyActivity
import mx.garsanex.storage.filters.di.StorageFiltersModule
import mx.garsanex.storage.filters.domain.StoreFilterQueryUseCase
import mx.garsanex.storage.products.data.model.encodeId
import mx.garsanex.styling.listeners.OnLoadMoreScrollListener
import mx.garsanex.styling.widget.textview.SpannableTextView
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.descendants
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.storeZipCode
import mx.garsanex.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class LegacyCatalogueTest {

    private fun name(row: View) = row.findViewById<TextView>(mx.garsanex.styling.R.id.title_text_view)!!.text.toString()

    /** The legacy products screen of a department, opened as the legacy categories list opens it. */
    private fun openDepartment(id: String, name: String): ProductsLegacyActivity {
        // CategoriesViewModel.navigateToSearch keeps the tapped department as the filter, CategoriesFragment opens the list
        runBlocking {
            with(StorageFiltersModule) {
                StoreFilterQueryUseCase(provideFiltersRepository(provideFiltersLocalDataSource(provideSearchDao(provideSearchRoomDataBase(app)))))
                    .storeFilterQuery(categoryId = id.encodeId("Category:"), categoryName = name)
            }
        }
        val intent = ProductsLegacyActivity.createIntent(app, query = name, entryPoint = OpenProductsEntryPoint.CATEGORY)
        return Robolectric.buildActivity(ProductsLegacyActivity::class.java, intent).setup().get()
    }

    /**
     * Legacy catalogue: a department's products; one goes into the remote cart, and a tapped product opens
     * its detail.
     */
    @Test
    fun legacyDepartmentListsItsProductsAddsToTheCartAndOpensTheDetail() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        storeZipCode()
        val screen = openDepartment("1", "Frutas y verduras")

        val rows = screen.rows(R.id.products_recycler, atLeast = 3)
        assertEquals(listOf("Manzana roja", "Plátano", "Jitomate saladet"), rows.map(::name))

        tap(rows[1].findViewById<View>(mx.garsanex.styling.R.id.more_green_button)!!)
        await { backend.shop.carts.values.any { it.items == mapOf("102" to 1) } }

        tap(rows[0])
        val next = awaitValue { shadowOf(screen).nextStartedActivity }
        val detail = Robolectric.buildActivity(ProductDetailActivity::class.java, next).setup().get()
        await { detail.findViewById<TextView>(R.id.name_text_view)?.text.toString() == "Manzana roja" }
    }

    /** The filters of the list narrow it: a subcategory chip, then a price range from the filter sheet.
     *  Each list they deliver keeps a single load-more listener on the recycler, not one more per list. */
    @Test
    fun legacyFiltersNarrowTheList() = StubBackend().use { backend ->
        pointAppAt(backend)
        storeZipCode()
        val screen = openDepartment("1", "Frutas y verduras")
        fun names() = screen.rows(R.id.products_recycler).map(::name)
        await { names().size == 3 }

        tap(descendants(screen.window.decorView).filterIsInstance<Chip>().single { it.text == "Verduras" })
        await { names() == listOf("Jitomate saladet") }

        tap(descendants(screen.window.decorView).filterIsInstance<Chip>().first())
        await { names().size == 3 }
        tap(screen.findViewById(R.id.products_floating_button)!!)
        screen.findViewById<EditText>(R.id.edit_min)!!.setText("30")
        screen.findViewById<EditText>(R.id.edit_max)!!.setText("50")
        tap(screen.findViewById(R.id.apply_button)!!)
        await { names() == listOf("Manzana roja", "Jitomate saladet") }

        val recycler = screen.findViewById<RecyclerView>(R.id.products_recycler)!!
        val listeners = RecyclerView::class.java.getDeclaredField("mScrollListeners").apply { isAccessible = true }.get(recycler) as List<*>
        assertEquals(1, listeners.count { it is OnLoadMoreScrollListener })
    }

    /** A price typed with a decimal comma is refused as a range: the list stays as it was. */
    @Test
    fun legacyFiltersRefuseAPriceWithADecimalComma() = StubBackend().use { backend ->
        pointAppAt(backend)
        storeZipCode()
        val screen = openDepartment("1", "Frutas y verduras")
        fun names() = screen.rows(R.id.products_recycler).map(::name)
        await { names().size == 3 }

        tap(screen.findViewById(R.id.products_floating_button)!!)
        screen.findViewById<EditText>(R.id.edit_min)!!.setText("10,5")
        screen.findViewById<EditText>(R.id.edit_max)!!.setText("50")
        tap(screen.findViewById(R.id.apply_button)!!)
        assertEquals(3, names().size)
    }

    /** A detail's description of five short lines is cut to four with its "See more" label, not a crash. */
    @Test
    fun aDescriptionOfShortLinesIsCutToFour() {
        val description = SpannableTextView(ContextThemeWrapper(app, mx.garsanex.styling.R.style.AppTheme))
        description.layout(0, 0, 1000, 1000)
        description.setText("a<br>b<br>c<br>d<br>e", R.string.see_more_button, R.string.see_less_button)
        assertEquals("…See more", description.text.toString())
    }
}
