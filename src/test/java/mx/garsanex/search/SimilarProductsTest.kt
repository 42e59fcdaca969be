/*
 * Checks the similar-products screen when it is opened through SimilarProductsContract, as another
 * screen would open it. Each test builds the activity from the contract's intent, waits for its
 * SimilarProductsFragment to be added, and reads the fragment's view model through screenModel.
 * The first test adds a substitute with the + button, goes back, and parses the recorded result
 * with the same contract. The second replaces the backend's similarProducts GraphQL handler with a
 * list holding a null entry and one product, and expects that product to show.
 */
package mx.garsanex.search

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.android.similar.SimilarProductsContract
import mx.garsanex.search.search.similar.SimilarProductsActivity
import mx.garsanex.search.search.similar.SimilarProductsFragment
import mx.garsanex.search.search.similar.SimilarProductsViewModel
import mx.garsanex.storage.products.data.model.encodeId
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.stubs.backend.gqlProduct
import mx.garsanex.stubs.backend.obj
import mx.garsanex.testing.app
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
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
class SimilarProductsTest {

    /**
     * Opened through the cart's contract, the substitutes of a product; its + puts one into the cart,
     * and going back answers the cart (2000, cart changed) so it drops the unavailable item.
     */
    @Test
    fun similarProductsListSubstitutesAndAnswerTheOpener() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        storeZipCode()
        // The screen takes the product id in encoded form, built from "101" with the "Product:"
        // prefix; the same value must come back in the result.
        val productId = "101".encodeId("Product:")
        val contract = SimilarProductsContract()
        val screen = Robolectric.buildActivity(SimilarProductsActivity::class.java, contract.createIntent(app, productId)).setup().get()
        // The fragment is added after setup(), so the test waits for it to appear among the
        // activity's fragments.
        val fragment = awaitValue { screen.supportFragmentManager.fragments.filterIsInstance<SimilarProductsFragment>().firstOrNull() }
        val model = fragment.screenModel<SimilarProductsViewModel>()

        // The substitutes arrive asynchronously; product 101's substitute is Plátano.
        val similar = awaitValue { model.similarProductsUiModelState.value?.peek()?.products }
        assertEquals(listOf("Plátano"), similar.map { it.name })
        assertEquals("Similar products", screen.supportActionBar?.title)

        // The green + button in the product row; it adds one unit of that product.
        tap(awaitValue { screen.findViewById<View>(mx.garsanex.styling.R.id.more_green_button) })
        // Waits until some backend cart holds exactly one of product 102, meaning the add request
        // has landed.
        await { backend.shop.carts.values.any { it.items["102"] == 1 } }
        // Back goes through the dispatcher, so the screen's own back handling runs and sets the
        // activity result before finishing.
        screen.onBackPressedDispatcher.onBackPressed()
        await { screen.isFinishing }
        // The result code and intent are read from what the shadow activity recorded, then decoded
        // by the contract as the opener would decode them.
        val result = contract.parseResult(shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // Result code and product id are compared as one pair; anyCartChanges is true because the
        // + button changed the cart.
        assertEquals(SimilarProductsContract.SIMILAR_PRODUCTS_RESULT_CODE_SUCCESS to productId, result.resultCode to result.similarProductId)
        assertEquals(true, result.anyCartChanges)
    }

    /** Substitutes without a source and with a null entry (the response allows both): the others still show. */
    @Test
    fun substitutesWithoutSourceOrWithANullEntryStillShow() = StubBackend().use { backend ->
        pointAppAt(backend)
        storeZipCode()
        // The handler ignores its arguments and answers with a products list whose first entry is
        // null and whose second is product 102 in GraphQL form.
        backend.graphql("similarProducts") { _, _ ->
            obj("productSubstitutes" to obj("products" to listOf(null, backend.gqlProduct(backend.shop.products.getValue("102")))))
        }
        val intent = SimilarProductsContract().createIntent(app, "101".encodeId("Product:"))
        val screen = Robolectric.buildActivity(SimilarProductsActivity::class.java, intent).setup().get()
        val fragment = awaitValue { screen.supportFragmentManager.fragments.filterIsInstance<SimilarProductsFragment>().firstOrNull() }

        // Only Plátano is expected, so the null entry is dropped rather than breaking the list.
        val similar = awaitValue { fragment.screenModel<SimilarProductsViewModel>().similarProductsUiModelState.value?.peek()?.products }
        assertEquals(listOf("Plátano"), similar.map { it.name })
    }
}
