package mx.garsanex.android.products

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.android.home.HomeFragment
import mx.garsanex.android.products.detail.ProductDetailBottomSheetFragment
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.tap
import mx.garsanex.core.navigation.Navigator
import org.robolectric.Shadows.shadowOf
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.storeZipCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import android.os.Looper
import java.net.URL
import java.time.Duration
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import androidx.compose.ui.node.RootForTest
import mx.garsanex.testing.descendants
import mx.garsanex.testing.texts

/** A product link opens Home with the product sheet: its details and related products; a guest's add asks to sign in. */
@RunWith(AndroidJUnit4::class)
class ProductDetailBottomSheetFragmentTest {

    /** Home opened by a product link, and the product sheet it shows. */
    private fun openProductSheet(): ProductDetailBottomSheetFragment {
        val intent = Intent(app, HomeActivity::class.java)
            .putExtra("home_entry_point_key", "home_entry_point_product")
            .putExtra("home_product_id_extra", "UHJvZHVjdDoxMDE=") // "Product:101", the id a product link carries
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()

        val homeFragment = awaitValue { home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() }
        return awaitValue { homeFragment.childFragmentManager.fragments.filterIsInstance<ProductDetailBottomSheetFragment>().firstOrNull() }
    }

    /** Product 101 as the backend has it, changed by [change], answers the product fetch. */
    private fun StubBackend.serveProduct101(change: (JsonObject) -> Map<String, JsonElement>) {
        val product = Json.parseToJsonElement(URL(url + "v1/products/101").readText()).jsonObject
        rest("GET", "v1/products/(?!frequent$)([^/]+)") { StubBackend.Reply(200, JsonObject(change(product))) }
    }

    @Test
    fun productSheetShowsTheProductAndItsRelatedProducts() = StubBackend().use { backend ->
        pointAppAt(backend)
        storeZipCode()
        val sheet = openProductSheet()
        val home = sheet.requireActivity()
        val detail = awaitValue { sheet.productDetailViewModel.productDetailUiModelState.value.productDetailInfoUi?.productDetailUi }
        val related = awaitValue { sheet.productDetailViewModel.relatedCollectionsUiModelState.value.relatedCollectionUiList.firstOrNull() }

        assertEquals("Manzana roja", detail.title)
        assertTrue(detail.isAvailable)
        assertEquals(1, related.productListUi.size) // the other fruit
        assertTrue(backend.calls.any { it.path == "v1/products/101/swimlanes/related" })
        // a guest's Agregar asks to sign in first
        tap(sheet.dialog!!.window!!.decorView, "Agregar")
        await { shadowOf(home).nextStartedActivity?.component?.className == Navigator.Auth.className }
    }

    /** A description whose first two lines are shorter than "Ver más" shows cut, with the label. */
    @Test
    fun aDescriptionWithShortFirstLinesShowsCollapsed() = StubBackend().use { backend ->
        pointAppAt(backend)
        storeZipCode()
        backend.serveProduct101 { product ->
            val description = product["description"]!!.jsonObject + ("description" to JsonPrimitive("Roja<br><br>Fresca y crujiente<br>De temporada"))
            product + ("description" to JsonObject(description))
        }
        val sheet = openProductSheet()
        await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) // Compose draws on frames
            sheet.dialog?.window?.decorView?.let { descendants(it).filterIsInstance<RootForTest>().any { root -> root.texts().any { it.endsWith("...Ver más") } } } == true }
    }

    /** Nutrition tags that the server sends switched off are not shown. */
    @Test
    fun disabledNutritionTagsAreLeftOut() = StubBackend().use { backend ->
        pointAppAt(backend)
        storeZipCode()
        val tags = Json.parseToJsonElement("""{"tags": {"tags": [{"iconUrl": "", "name": "Sin gluten"}], "enabled": false},
            "styles": {"background": "#FFFFFF", "color": "#000000"}}""")
        backend.serveProduct101 { it + ("nutritionTags" to tags) }
        val sheet = openProductSheet()
        val detail = awaitValue { sheet.productDetailViewModel.productDetailUiModelState.value.productDetailInfoUi?.productDetailUi }
        assertEquals(emptyList<Any>(), detail.nutritionTagUiList)
    }
}
