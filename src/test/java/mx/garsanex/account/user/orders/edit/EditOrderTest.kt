package mx.garsanex.account.user.orders.edit

import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertFalse
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.account.R
import mx.garsanex.account.user.hosted
import mx.garsanex.account.user.orders.detail.OrderDetailActivity
import mx.garsanex.account.user.placeOrder
import mx.garsanex.account.user.rows
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.stubs.backend.gid
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.tap
import mx.garsanex.testing.tapButtonBeside
import mx.garsanex.testing.textViews
import mx.garsanex.testing.texts
import mx.garsanex.testing.descendants
import mx.garsanex.testing.storeZipCode
import mx.garsanex.search.search.searchResult.SearchActivity
import mx.garsanex.search.search.suggestions.SuggestionsActivity
import mx.garsanex.search.search.searchResult.ui.SearchViewModel
import mx.garsanex.search.screenModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class EditOrderTest {

    /**
     * From the order's detail, "Add more products" opens the edit; its "Add more products" the search, where "+"
     * on a product adds it to the order; "My products" goes back, and the confirmed edit carries the product.
     * The shopper's own cart holding another quantity of an ordered product changes none of that.
     */
    @Test
    fun addingAProductThroughSearchEditsThePlacedOrder() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        storeZipCode()
        val order = placeOrder(backend, mapOf("102" to 1, "104" to 2))
        // opened as the orders list opens it, with the order's global id
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java,
            OrderDetailActivity.createIntent(RuntimeEnvironment.getApplication(), gid("Order", order.id), order.number)).setup().get()
        detail.rows(R.id.products_recycler)
        tap(detail.findViewById<View>(R.id.edit_order_actions_view)!!.findViewById(mx.garsanex.styling.R.id.add_more_products_button)!!)
        val activity = Robolectric.buildActivity(EditOrderActivity::class.java, awaitValue { shadowOf(detail).nextStartedActivity }).setup().get()
        activity.rows(R.id.edit_order_recycler)
        tap(activity.findViewById(R.id.add_more_products_button)!!)

        val suggestions = Robolectric.buildActivity(SuggestionsActivity::class.java, awaitValue { shadowOf(activity).nextStartedActivity }).setup().get()
        // the shopper types in the search field, then presses the keyboard's search key
        val field = awaitValue {
            descendants(suggestions.window.decorView).filterIsInstance<RootForTest>()
                .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.firstOrNull { SemanticsActions.SetText in it.config }
        }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("vaquita"))
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        val forResult = awaitValue { shadowOf(suggestions).nextStartedActivityForResult }.intent
        val controller = Robolectric.buildActivity(SearchActivity::class.java, forResult).setup()
        val search = controller.get()
        // the card's "+" asks a guest to sign in: the screen reads the signed-in user first
        await { search.screenModel<SearchViewModel>().isUserAuthenticatedState.value }
        fun quantities(): List<String> {
            repeat(3) { shadowOf(search.mainLooper).idleFor(Duration.ofMillis(16)) }
            return descendants(search.window.decorView).filterIsInstance<RootForTest>().flatMap { it.texts() }.filter { it.endsWith(" pza") }.toList()
        }
        await { quantities() == listOf("2 pza") }
        // then the shopper's cart gets 5 Leches (from another device); back in the app, the search has the cart's answer
        awaitValue { backend.shop.carts.values.singleOrNull() }.items["104"] = 5
        controller.pause().resume()
        await { search.screenModel<SearchViewModel>().cartSummaryUiState.value?.cartQuantity == 5 }
        // the order's 2 Leches still show on its card; the label opens a stepper, laid out as a drawn frame would
        // (Robolectric draws none), whose "+" makes 3
        assertEquals(listOf("2 pza"), quantities())
        tap(search.window.decorView, "2 pza")
        repeat(30) { descendants(search.window.decorView).forEach(View::requestLayout); shadowOf(search.mainLooper).idleFor(Duration.ofMillis(16)) }
        tapButtonBeside(search.window.decorView, "2 pza", right = true)
        tapButtonBeside(search.window.decorView, "79.00", right = true) // the "+" over the card's price
        tap(search.window.decorView, search.getString(mx.garsanex.search.R.string.my_products))
        await { search.isFinishing }
        shadowOf(suggestions).receiveResult(forResult, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        await { suggestions.isFinishing }

        val fragment = activity.hosted<EditOrderFragment>()
        await { activity.rows(R.id.edit_order_recycler).size == 3 && textViews(activity.window.decorView, "3 units").any() }
        tap(fragment.requireView().findViewById(R.id.confirm_button)!!)
        val dialog = awaitValue { fragment.childFragmentManager.findFragmentByTag("ConfirmEditOrderDialogFragment") as? ConfirmEditOrderDialogFragment }
        // what the added products are charged to, by the name the shopper knows it
        assertEquals("Efectivo contra entrega", awaitValue { dialog.dialog!!.findViewById<android.widget.TextView>(R.id.selected_payment_method_text_view)?.text?.toString()?.ifEmpty { null } })
        tap(dialog.dialog!!.findViewById(R.id.confirm_edit_order_button)!!)

        await { order.child?.lines == mapOf("104" to 1, "105" to 1) }
        // then the order's detail opens again (the screens started before it are passed over)
        val next = awaitValue { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == OrderDetailActivity::class.java.name } }
        assertEquals(gid("Order", order.id), next.getStringExtra("order_id"))
    }

    @Test
    fun moreOfAProductOutOfStockIsReportedAndNotSent() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        // 106 has no stock left
        val order = placeOrder(backend, mapOf("106" to 1))
        val intent = EditOrderActivity.createIntent(RuntimeEnvironment.getApplication(), "${order.id}", order.number)
        val activity = Robolectric.buildActivity(EditOrderActivity::class.java, intent).setup().get()

        tap(activity.rows(R.id.edit_order_recycler).single().findViewById(mx.garsanex.styling.R.id.more_button)!!)
        val fragment = activity.hosted<EditOrderFragment>()
        await { fragment.view?.findViewById<android.view.View>(R.id.confirm_button)?.visibility == android.view.View.VISIBLE }
        tap(fragment.requireView().findViewById(R.id.confirm_button)!!)

        awaitValue { fragment.childFragmentManager.findFragmentByTag("CartUpdatedDialogFragment") }
        assertEquals(0, backend.calls.count { "editOrder" in it.body })
        assertEquals(1, order.lines["106"])
    }

    /** The system back, as the shopper presses it. */
    private fun EditOrderActivity.leave() {
        onBackPressedDispatcher.onBackPressed()
        shadowOf(mainLooper).idle()
    }

    @Test
    fun leavingAsksOnlyWhenSomethingWasAdded() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        val order = placeOrder(backend, mapOf("102" to 1))
        val intent = EditOrderActivity.createIntent(RuntimeEnvironment.getApplication(), "${order.id}", order.number)
        val untouched = Robolectric.buildActivity(EditOrderActivity::class.java, intent).setup().get()
        untouched.rows(R.id.edit_order_recycler)
        untouched.leave()
        await { untouched.isFinishing }

        val edited = Robolectric.buildActivity(EditOrderActivity::class.java, intent).setup().get()
        tap(edited.rows(R.id.edit_order_recycler).single().findViewById(mx.garsanex.styling.R.id.more_button)!!)
        val fragment = edited.hosted<EditOrderFragment>()
        await { fragment.view?.findViewById<android.view.View>(R.id.confirm_button)?.visibility == android.view.View.VISIBLE }
        edited.leave()
        awaitValue { fragment.childFragmentManager.findFragmentByTag("ExitEditOrderDialogFragment") }
        assertFalse(edited.isFinishing)
    }
}
