/*
 * Drives shopping lists on Robolectric against a StubBackend. The lists screen creates a list
 * through its dialog, and tapping the list's row starts the detail screen. The remote data source
 * on the legacy Apollo client adds lines and maps server errors to Result.Error. setUp points the
 * app at the backend and signs in, and the token that sign-in produced is reused for the direct
 * data-source calls.
 */
package mx.garsanex.storage.shoppinglist

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.account.R
import mx.garsanex.account.user.hosted
import mx.garsanex.account.user.rows
import mx.garsanex.account.user.shoppinglist.ShoppingListsActivity
import mx.garsanex.account.user.shoppinglist.ShoppingListsFragment
import mx.garsanex.account.user.shoppinglist.detail.ShoppingListDetailActivity
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.tap
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.products.data.model.encodeId
import mx.garsanex.storage.shoppinglist.di.ShoppingListModule
import mx.garsanex.storage.shoppinglist.domain.VariantLineInput
import mx.garsanex.storage.shoppinglist.domain.toAddShoppingListLinesMutation
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Shopping lists: the screens, and the source on the app's Apollo 2 client, against the stand-in backend. */
@RunWith(AndroidJUnit4::class)
class ShoppingListRemoteDataSourceTest {

    private val backend = StubBackend()
    /**
     * The variant id that both the added line and the expected request use, built with encodeId.
     */
    private val milk = "104".encodeId("ProductVariant:")
    private lateinit var token: String

    /**
     * A getter, so every use builds a new data source on the app's legacy client.
     */
    private val dataSource get() =
        ShoppingListModule.provideShoppingListRemoteDataSource(app.coreComponent.provideApolloClientLegacy())

    @Before
    fun setUp() {
        pointAppAt(backend)
        signIn()
        // single() holds because signIn is the only login on this backend. The "JWT " prefix is
        // the form the stored user's token takes.
        token = "JWT " + backend.shop.tokens.keys.single()
    }

    @After
    fun tearDown() = backend.close()

    /** A list created from the lists screen's dialog is listed; with a line added, its detail shows the product. */
    @Test
    fun aListCreatedOnTheListsScreenShowsItsProductInTheDetail() {
        val lists = Robolectric.buildActivity(ShoppingListsActivity::class.java, ShoppingListsActivity.createIntent(app)).setup().get()
        tap(lists.findViewById<View>(R.id.create_shopping_list_button)!!)
        // The dialog appears only after the main looper runs, so the looper is run until the
        // tagged DialogFragment holds an AlertDialog.
        val dialog = awaitValue {
            (lists.hosted<ShoppingListsFragment>().childFragmentManager.findFragmentByTag("CreateShoppingListDialogFragment") as? DialogFragment)?.dialog as? AlertDialog
        }
        dialog.findViewById<TextView>(R.id.list_name_edit_text)!!.text = "Despensa"
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        // single() fails unless the screen lists exactly the one new list.
        val row = lists.rows(R.id.shopping_list_recycler).single()
        assertEquals("Despensa", row.findViewById<TextView>(R.id.name_text_view)!!.text.toString())

        tap(row)
        // Tapping the row starts the detail screen. Its intent carries the list's id under
        // shopping_list_id, which both the added line and the detail screen use.
        val intent = awaitValue { shadowOf(lists).nextStartedActivity }
        // the product screens' add-to-list entry (Navigator.AddShoppingList) is not declared: the line goes in through the source
        runBlocking { dataSource.addShoppingListLine(token, VariantLineInput(2, milk).toAddShoppingListLinesMutation(intent.getStringExtra("shopping_list_id")!!)) }
        assertEquals(
            Json.parseToJsonElement("""{"id":"${intent.getStringExtra("shopping_list_id")}","input":{"lines":[{"variantId":"$milk","quantity":2}]}}"""),
            backend.calls.last().json["variables"],
        )
        // The detail screen is built from that same intent, so it loads the list that now holds
        // the line and shows the backend's product name for the variant.
        val detail = Robolectric.buildActivity(ShoppingListDetailActivity::class.java, intent).setup().get()
        val line = detail.rows(R.id.shopping_lists_products_recycler).single()
        assertEquals("Leche entera 1 l", line.findViewById<TextView>(R.id.product_name_text_view)!!.text.toString())
    }

    @Test
    fun theServersErrorsBecomeErrorResults() = runBlocking {
        val created = (dataSource.createShoppingList(token, "Despensa") as Result.Success).data
        // Once the list is deleted, every later call on its id fails, and the assertions below
        // rely on that.
        assertTrue(dataSource.deleteShoppingList(token, created.id) is Result.Success)

        // the payload's first error message is passed on
        assertEquals("Lista no encontrada", (dataSource.updateShoppingList(token, created.id, "Otra") as Result.Error).exception.message)
        assertTrue(dataSource.fetchShoppingList(token, created.id, "06700") is Result.Error)
        // Without a token, fetching the lists is an error too.
        assertTrue(dataSource.fetchShoppingLists(null) is Result.Error)
    }
}
